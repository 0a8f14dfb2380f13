package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/**
 * Base of the permission handlers: asks Android for a Permission's strings on a FragmentActivity and
 * hands the answer to the subclass, and shows the description overlay and the two-button dialog.
 */
abstract class AbsPermission {

    /** Grant state of each Android permission this handler has asked for, as last read. */
    val permissionState = HashMap<String, Boolean>()

    abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    /**
     * Shows the request description while Android asks; when every string is granted the answer goes
     * to handlePermissionGranted, otherwise to handlePermissionDenied.
     */
    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        for (name in permission.string) permissionState[name] = isGranted(activity, name)
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register("permission#${permission.requestCode}#${System.nanoTime()}",
            ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            hidePermissionDesc(activity)
            if (permission.string.all { result[it] == true }) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
        if (!permission.string.all { isGranted(activity, it) }) performShowPermissionRequestDesc(activity, permission)
        launcher.launch(permission.string)
    }

    /** Reads again the grant state of every permission this handler has asked for. */
    fun refreshPermissionState(activity: FragmentActivity) {
        for (entry in permissionState.entries) entry.setValue(isGranted(activity, entry.key))
    }

    /**
     * Opens this app's page in the system settings. The callback is kept: when the user comes back
     * with every string granted, handlePermissionGranted tells it.
     */
    fun goToPermissionSetting(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)))
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_STOP) left = true
                if (event != Lifecycle.Event.ON_START || !left) return
                activity.lifecycle.removeObserver(this)
                if (permission.string.all { isGranted(activity, it) }) handlePermissionGranted(activity, callback, permission)
            }
        })
    }

    /** A two-button dialog; cancelling it (back or outside) runs onCancel. */
    fun showPermissionDialog(
        activity: FragmentActivity, title: String, description: String,
        negativeText: String, onNegativeClick: (() -> Unit)? = null,
        positiveText: String, onPositiveClick: (() -> Unit)? = null, onCancel: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(description)
            .setNegativeButton(negativeText) { _, _ -> onNegativeClick?.invoke() }
            .setPositiveButton(positiveText) { _, _ -> onPositiveClick?.invoke() }
            .setOnCancelListener { onCancel?.invoke() }
            .show()
    }

    /** The dialog for a permission, titled with its desc; cancelling it tells the callback onCancelled. */
    fun showPermissionDialog(
        activity: FragmentActivity, callback: RequestCallback?, permission: Permission,
        negativeText: String, onNegativeClick: (() -> Unit)?, positiveText: String, onPositiveClick: (() -> Unit)?
    ) = showPermissionDialog(activity, permission.desc, "", negativeText, onNegativeClick, positiveText, onPositiveClick) {
        callback?.onCancelled(permission)
    }

    /** Shows the title and text in a panel over the top of the activity until the answer comes. */
    fun showPermissionDesc(activity: FragmentActivity, title: String, desc: String) {
        hidePermissionDesc(activity)
        val panel = TextView(activity).apply {
            tag = DESC_TAG
            text = "$title\n$desc"
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
        }
        decor(activity).addView(panel, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    fun showPermissionRequestDesc(activity: FragmentActivity, title: String, desc: String) =
        showPermissionDesc(activity, title, desc)

    fun showPermissionRequestDesc(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) =
        showPermissionDesc(activity, permission.desc, "")

    fun hidePermissionDesc(activity: FragmentActivity) {
        decor(activity).findViewWithTag<View>(DESC_TAG)?.let { decor(activity).removeView(it) }
    }

    private fun decor(activity: FragmentActivity) = activity.window.decorView as ViewGroup

    private fun isGranted(activity: FragmentActivity, name: String) =
        ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val DESC_TAG = "permission_desc"
    }
}
