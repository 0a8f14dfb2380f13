/*
 * Gives shared no-op defaults: a callback whose granted and denied handlers do nothing, and a
 * permission that names no Android permissions, is not compulsory, and reports -1 as its request
 * code and scene.
 */
package com.didi.sdk.foundation.permission.config

import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/** A callback that ignores every outcome, and a request that asks for nothing and has no text. */
object PermissionDefaults {
    private val callback = object : RequestCallback {
        override fun onGranted(permission: Permission) {}
        override fun onDenied(permission: Permission) {}
    }

    private val permission = object : Permission {
        // Passed to AbsPermission.requestPermission, this empty array makes the all-granted check
        // true, so the granted path runs.
        override fun getString(): Array<String> = emptyArray()
        override fun getDesc(): String = ""
        override fun getCheckerClz(): Class<*> = Any::class.java
        override fun isCompulsive(): Boolean = false
        override fun checkOnPageStarted(): Boolean = false
        override fun getRequestCode(): Int = -1
        override fun getScene(): Int = -1
    }

    fun getCallback(): RequestCallback = callback

    fun getPermission(): Permission = permission
}
