/*
 * Supplies the storage-permission behaviour on top of AbsPermission: a storage-specific
 * explanation before the request, plus handling of grant and denial. Both outcomes are reported
 * under category 4 before the caller's callback runs. A denial also opens a dialog whose positive
 * button leads to the permission settings. Two factory methods build Permission descriptors for
 * WRITE_EXTERNAL_STORAGE with request code 5, each naming this class as its checker. A lazily
 * created singleton is exposed through get().
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.getPermissionString
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R

/**
 * 存储权限
 */
class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {

    /**
     * Only the storage title and description texts are used; the permission argument is ignored
     * here.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionRequestDesc(activity, PermissionTexts.sdCardRequestTitle(), PermissionTexts.sdCardRequestDesc())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionReporter.getInstance().onGranted(4, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionReporter.getInstance().onDenied(4, permission)

        // The callback hears of the denial before the dialog is shown, so the caller gets the
        // result whether or not the user taps the positive button.
        callback?.onDenied(permission)
        // 点击“去开启”后跳转到权限设置
        showPermissionDialog(activity, PermissionTexts.sdCardDeniedTitle(), PermissionTexts.sdCardDeniedDesc(), getPermissionString(R.string.not_open),
                positiveText = getPermissionString(R.string.go_open), onPositiveClick = {
            goToPermissionSetting(activity, permission, callback)
        })
    }

    /**
     * Each call creates a new descriptor object. It differs from the QR-code descriptor only in
     * scene and checkOnPageStarted.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission =
        object : PermissionServiceProvider.Permission {
            override fun getScene(): Int = SCENE_SAVE_IMAGE

            override fun getCheckerClz(): Class<SdCardPermission> = SdCardPermission::class.java

            override fun getString(): Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            override fun getDesc(): String = "存储"

            override fun isCompulsive(): Boolean = false

            override fun checkOnPageStarted(): Boolean = false

            override fun getRequestCode(): Int = 5

        }

    override fun getOnScanQrCode(): PermissionServiceProvider.Permission =
        object : PermissionServiceProvider.Permission {
            override fun getScene(): Int = SCENE_SCAN_QR_CODE

            override fun getCheckerClz(): Class<SdCardPermission> = SdCardPermission::class.java

            override fun getString(): Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            override fun getDesc(): String = "存储"

            override fun isCompulsive(): Boolean = false

            // Here it is true, while the H5 photo descriptor returns false.
            override fun checkOnPageStarted(): Boolean = true

            override fun getRequestCode(): Int = 5

        }

    companion object {
        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE = 1

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to get() share one
         * instance.
         */
        private val instance: SdCardPermission by lazy { SdCardPermission() }

        /**
         * JvmStatic lets Java callers write SdCardPermission.get() without going through
         * Companion.
         */
        @JvmStatic
        fun get(): SdCardPermission = instance
    }
}
