package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application

/**
 * Receives the whole Application, so greying applies app-wide rather than per page.
 */
interface GreyStyleStrategy {
    /**
     * 进行灰度化操作
     */
    public fun apply(app: Application)

    /** Pages (activity class names) that are never greyed. */
    fun setWhitePage(whitePage: List<String>)

    /** Greys this activity unless its page is in the white list. */
    fun hookActivity(activity: Activity)
}
