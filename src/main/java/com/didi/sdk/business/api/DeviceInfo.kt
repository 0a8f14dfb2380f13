/*
 * Reports the device model from Build.MODEL through one shared instance.
 */
package com.didi.sdk.business.api

import android.os.Build

/**
 * Facts about the device.
 */
class DeviceInfo private constructor() {
    val model: String
        get() = Build.MODEL

    companion object {
        @JvmStatic
        val instance = DeviceInfo()
    }
}
