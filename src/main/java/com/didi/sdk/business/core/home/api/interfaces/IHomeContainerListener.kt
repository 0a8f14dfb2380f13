/*
 * Callback through which a home container reports title bar height changes.
 */
package com.didi.sdk.business.core.home.api.interfaces

interface IHomeContainerListener {

    /**
     * @param height 标题栏的高度
     */
    fun onTitleBarHeightChanged(height: Int)
}
