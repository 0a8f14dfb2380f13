package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

/**
 * Receives the whole Application, so greying applies app-wide rather than per page.
 */
interface GreyStyleStrategy {
    /**
     * 进行灰度化操作
     */
    public fun apply(app: Application)
}
