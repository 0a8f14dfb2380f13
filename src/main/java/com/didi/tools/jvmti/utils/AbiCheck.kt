/*
 * Decides whether jvmti may start. The SDK level must fall within a range, the device must support
 * the required ABI, and the remote config must allow it and must not list this device's tag.
 */
package com.didi.tools.jvmti.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.didi.tools.jvmti.config.JvmtiConfig
import com.didichuxing.security.safecollector.DeviceCollector

internal fun getSupportedAbis(): Array<String> {
    // Uses Build.SUPPORTED_ABIS on Lollipop and later; otherwise falls back to CPU_ABI, plus
    // CPU_ABI2 when that is non-empty.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.isNotEmpty()) {
        Build.SUPPORTED_ABIS
    } else if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    } else {
        arrayOf(Build.CPU_ABI)
    }
}

internal fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    val versionCode = Build.VERSION.SDK_INT
    // Both bounds are inclusive: with minSdk 26 and maxSdk 30, SDK 30 passes and 31 fails.
    if (minSdk > versionCode) return false
    if (maxSdk < versionCode) return false
    if (!getSupportedAbis().contains(requireAbi)) return false
    return true
}

/**
 * 校验是否允许启动jvmti所需要的必要条件:
 * 目前有[版本区间]、[保险配置]这两个必要条件
 */
internal fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    // The checks short-circuit left to right, so config and the device tag are read only after the
    // version and ABI check passes.
    return versionCheck(minSdk, maxSdk, requireAbi) && JvmtiConfig.canAbi() && !JvmtiConfig.getTIHookSelectDto().contains(DeviceCollector.getDeviceTag(context))
}
