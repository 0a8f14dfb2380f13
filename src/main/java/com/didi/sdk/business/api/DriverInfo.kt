package com.didi.sdk.business.api

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The signed-in driver. A plain stand-in for the sign-in service: the values and the login state
 * are set by whoever signs the driver in; a change of the login state is told to the listeners.
 */
class DriverInfo private constructor() {
    private val listeners = CopyOnWriteArrayList<DriverInfoServiceProvider.LoginStateChangedListener>()

    var pid: String? = null
    var carLevel: String? = null
    var registeredCity: String? = null

    var isLogin: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            listeners.forEach { it.onLoginStateChanged(value) }
        }

    fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
        listeners.addIfAbsent(listener)
    }

    companion object {
        @JvmStatic
        val instance = DriverInfo()
    }
}
