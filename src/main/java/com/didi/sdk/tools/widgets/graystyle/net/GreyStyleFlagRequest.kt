/*
 * Declares a request whose result arrives through Callback, which reports whether grey styling
 * should be applied or not.
 */
package com.didi.sdk.tools.widgets.graystyle.net

interface GreyStyleFlagRequest {
    /**
     * 请求灰色样式标志
     * @param callback 回调接口
     */
    fun request(callback: Callback)

    interface Callback {
        /**
         * 不需要应用灰色样式
         */
        fun onNoNeedApplyGreyStyle()

        /**
         * 需要应用灰色样式
         */
        fun onNeedApplyGreyStyle()
    }
}
