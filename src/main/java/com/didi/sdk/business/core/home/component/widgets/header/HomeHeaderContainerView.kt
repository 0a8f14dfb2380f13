package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * The home list header: shows the header info's title.
 */
class HomeHeaderContainerView(context: Context) : FrameLayout(context) {

    private val titleView = TextView(context)
    private var info = HomePageInfo.HeaderInfo()

    init {
        addView(titleView)
    }

    fun bind(headerInfo: HomePageInfo.HeaderInfo) {
        info = headerInfo
        titleView.text = headerInfo.title
    }

    /** Applies the changed values; keys other than [KEY_TITLE] are not the header's. */
    fun bindPartial(payloads: MutableMap<String, Any?>) {
        if (payloads.containsKey(KEY_TITLE)) {
            info.title = payloads[KEY_TITLE] as String?
            titleView.text = info.title
        }
    }

    companion object {
        const val KEY_TITLE = "title"
    }
}
