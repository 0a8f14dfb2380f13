package com.didi.sdk.foundation.permission

import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.appContext

/** Reads a permission UI text from the app's string resources. */
fun getPermissionString(@StringRes resId: Int): String = appContext.getString(resId)

/** The storage permission's request and denial texts. */
object PermissionTexts {
    fun sdCardRequestTitle() = "存储权限使用说明"
    fun sdCardRequestDesc() = "用于保存图片和扫描二维码"
    fun sdCardDeniedTitle() = "存储权限未开启"
    fun sdCardDeniedDesc() = "请在系统设置中开启存储权限，以便保存图片和扫描二维码"
}
