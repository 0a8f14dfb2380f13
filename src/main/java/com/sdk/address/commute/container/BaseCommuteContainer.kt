package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * Base UI block of the commute page. onCreateView keeps the parent it fills and the page's
 * AddressParam; subclasses inflate their content into the parent.
 */
abstract class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) {

    var parent: LinearLayout? = null
        private set

    var addressParam: AddressParam<*, *>? = null
        private set

    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        this.parent = parent
        this.addressParam = addressParam
    }
}
