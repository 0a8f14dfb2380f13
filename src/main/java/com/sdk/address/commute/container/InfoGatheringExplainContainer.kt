/*
 * Adds a static explanation section to a commute screen: it runs the base container's view setup,
 * then inflates a fixed layout into the supplied parent.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

class InfoGatheringExplainContainer(hostActivity: ICommuteItemContract.ICommuteActivity) : BaseCommuteContainer(hostActivity) {
    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)
        // Passing a non-null parent without an attach flag makes the inflater append the new view
        // to that LinearLayout directly.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
