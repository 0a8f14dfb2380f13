/*
 * Binds the home header row: build creates a HomeHeaderContainerView and wraps it, bind passes a
 * full HeaderInfo to that view, and bindPartial forwards keyed payload updates to it.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.api.DebugConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomeHeaderViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    private val _view: HomeHeaderContainerView

    init {
        // The cast throws ClassCastException for any other View; build always supplies the right
        // type.
        _view = itemView as HomeHeaderContainerView
    }

    companion object {

        fun build(root: ViewGroup): HomeHeaderViewHolder {
            val context = root.context
            val view = HomeHeaderContainerView(context)
            return HomeHeaderViewHolder(view)
        }
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Both the code (16) and the payload class must match; data is an interface property, so
        // Kotlin cannot smart-cast it and the explicit cast is needed.
        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_HEADER && itemData.data is HomePageInfo.HeaderInfo) {
            _view.bind(itemData.data as HomePageInfo.HeaderInfo)
        } else if (DebugConfig.getInstance().isDebug) {
            throw IllegalStateException("The type(" + itemData.type + ") mismatch, expect type is " + HomeItemViewType.ItemViewType.TYPE_HEADER)
        }
    }

    /**
     * The payload map reaches the view unchecked.
     */
    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        _view.bindPartial(payloads)
    }
}
