/*
 * Handles calendar permission outcomes: a grant or denial is reported to PermissionReporter with
 * code 5 and then passed to the caller's callback. A denial also opens a dialog whose buttons
 * either cancel or request again. One lazily built instance is shared through get(), and
 * getDefault() describes WRITE_CALENDAR with request code 7.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.foundation.permission.getPermissionString
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.config.PermissionDefaults

/**
 * 日历 权限
 */
class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().onGranted(5, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The denial is reported and sent to the callback before the dialog appears, so the caller
        // already has onDenied even if the user then taps go_open.
        PermissionReporter.getInstance().onDenied(5, permission)
        callback?.onDenied(permission)
        // The dialog takes its callback and permission from PermissionDefaults, not from the
        // arguments. "not open" ends with onCancelled, while "go open" calls requestPermission
        // again with the same permission and callback.
        showPermissionDialog(activity, PermissionDefaults.getCallback(), PermissionDefaults.getPermission(),
            getPermissionString(R.string.not_open), { callback?.onCancelled(permission) },
            getPermissionString(R.string.go_open), { requestPermission(activity, permission, callback) })
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        // The permission argument is ignored here; the description uses the PermissionDefaults
        // values, as the dialog above does.
        showPermissionRequestDesc(activity, PermissionDefaults.getCallback(), PermissionDefaults.getPermission())
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent get() calls share one instance.
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }
        @JvmStatic fun get(): CalendarPermission = instance

        const val SCENE_DEFAULT = 0
    }

    override fun getDefault() = object : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> = arrayOf(Manifest.permission.WRITE_CALENDAR)
        override fun getDesc(): String = getPermissionString(R.string.hh_calendar_permission_name)
        override fun getCheckerClz(): Class<CalendarPermission> = CalendarPermission::class.java
        override fun isCompulsive(): Boolean = false
        override fun checkOnPageStarted(): Boolean = true
        override fun getRequestCode(): Int = 7
        override fun getScene(): Int = SCENE_DEFAULT
    }
}
