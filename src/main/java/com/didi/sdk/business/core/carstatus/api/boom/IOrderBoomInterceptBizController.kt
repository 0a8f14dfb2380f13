/*
 * Declares a controller that reports whether it intercepts, and hands dialog button clicks, as a
 * type and a Bundle, to a listener that may be null.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {

    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    fun isIntercepted(): Boolean


    interface OnDialogListener {

        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
