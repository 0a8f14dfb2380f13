/*
 * Handles the phone-state permission for one shared instance. On grant it reports with code 3,
 * refreshes the permission state and then tells the caller. On denial it reports and tells the
 * caller, then shows a dialog whose confirm button leads to the settings flow. getOnH5Take builds
 * the request that this flow handles.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getPermissionString

public class PhoneInfoPermission : AbsPermission(), PermissionServiceProvider.PhoneInfoPermission {
    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        PermissionReporter.getInstance().onGranted(3, permission)
        refreshPermissionState(activity)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        PermissionReporter.getInstance().onDenied(3, permission)
        // The caller hears of the denial right away, before the dialog appears and without waiting
        // for any choice in it.
        callback?.onPermissionDenied(permission)
        val title: String
        val description: String
        // Both branches load the same title and description, so the text shown does not change
        // with the request code.
        if (permission.requestCode == H5_TAKE) {
            title = getPermissionString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            description = getPermissionString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        } else {
            title = getPermissionString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            description = getPermissionString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        }
        // The "not open" button has no action. The "go open" button passes the same activity,
        // permission and callback to goToPermissionSetting.
        showPermissionDialog(activity, title, description, getPermissionString(R.string.not_open), null, getPermissionString(R.string.go_open), { goToPermissionSetting(activity, permission, callback) }, null)
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        // the description text is the same for every request code
        showPermissionDesc(activity, "设备权限使用说明", "用于检测您的设备是否被盗，保障人车一致和账号安全")
    }

    /**
     * A new object is built on each call. Its request code 0 equals H5_TAKE, so a denial of it
     * takes the first branch above, with scene 6 and no check on page start.
     */
    override fun getOnH5Take(): Permission {
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf(
                    Manifest.permission.READ_PHONE_STATE
                )
            }

            override fun getDesc(): String {
                return "读取设备信息"
            }

            override fun getRequestCode(): Int {
                return 0
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getScene(): Int {
                return 6
            }

            override fun getCheckerClz(): Class<PhoneInfoPermission> {
                return PhoneInfoPermission::class.java
            }
        }
    }

    companion object {
        const val H5_TAKE = 0

        /**
         * Kotlin's default lazy is synchronized, so every call to get() returns this single
         * instance, built on first use.
         */
        private val instance: PhoneInfoPermission by lazy {
            PhoneInfoPermission()
        }

        @JvmStatic
        fun get(): PhoneInfoPermission {
            return instance
        }
    }
}
