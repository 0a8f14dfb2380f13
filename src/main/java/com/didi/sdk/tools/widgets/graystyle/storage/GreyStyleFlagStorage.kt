/*
 * Reads and saves one boolean grey-style flag; implementations choose where it is kept.
 */
package com.didi.sdk.tools.widgets.graystyle.storage

interface GreyStyleFlagStorage {
    /**
     * 获取灰色样式标志
     */
    fun getGreyFlag(): Boolean

    /**
     * 保存灰色样式标志
     */
    fun saveGreyFlag(flag: Boolean)
}
