package com.didi.sdk.business.core.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType

/**
 * The home list's adapter namespace; its holders rebind fully or partially.
 */
class HHHomeListAdapter {

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** Binds the whole item. */
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)

        /** Applies only the changed values, keyed by name. */
        abstract fun bindPartial(payloads: MutableMap<String, Any?>)
    }
}
