/*
 * Drives SdCardPermission, PhoneInfoPermission and CalendarPermission through Robolectric's
 * activity shadow. Each request either finds the permission already held or asks Android; the test
 * answers through onRequestPermissionsResult, and the callback logs granted, denied or cancelled.
 * After a denial a dialog offers to open the app's details settings, and the test reads its texts
 * and presses its buttons. Omega events record each grant or denial with a category per model, and
 * a view tagged AbsPermission.DESC_TAG shows the description while a request is open.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_CALENDAR
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity and an empty
     * log.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    private val app = shadowOf(RuntimeEnvironment.getApplication())
    private val log = mutableListOf<String>()
    private val callback = object : RequestCallback {
        override fun onGranted(permission: Permission) { log += "granted" }
        override fun onDenied(permission: Permission) { log += "denied" }
        override fun onCancelled(permission: Permission) { log += "cancelled" }
    }

    /**
     * Clears Omega's recorded events so that events() only returns what this test produced.
     */
    init { Omega.clearEvents() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Answers the last system request for its single permission: 0 means granted and -1 means
     * denied, as in PackageManager. Posted work then runs.
     */
    private fun answer(result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }
    /**
     * Formats each event as eventId:category, for example permission_granted:3.
     */
    private fun events() = Omega.getEvents().map { "${it.eventId}:${it.attrs["category"]}" }
    /**
     * Returns the latest alert dialog's title, message, negative button text and positive button
     * text as strings.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog().let { d ->
        listOf(shadowOf(d).title, shadowOf(d).message, d.getButton(BUTTON_NEGATIVE).text, d.getButton(BUTTON_POSITIVE).text).map { it.toString() }
    }
    private fun click(which: Int) { ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick(); idle() }
    /**
     * Returns the text of the description view while a request shows it, or null when none is
     * attached.
     */
    private fun desc() = activity.window.decorView.findViewWithTag<TextView>(AbsPermission.DESC_TAG)?.text?.toString()
    private fun string(id: Int) = activity.getString(id)
    /**
     * The positive button must start the system app-details screen for this package.
     */
    private fun assertSettingsOpened() = shadowOf(activity).nextStartedActivity.let {
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:" + activity.packageName), listOf(it.action, it.dataString))
    }

    @Test fun requestAsksAndroidAndHandsTheAnswerOn() {
        val sdCard = SdCardPermission()
        // WRITE_EXTERNAL_STORAGE is not held yet, so the model asks Android for it.
        sdCard.requestPermission(activity, sdCard.getOnH5TakePic(), callback)
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(0)
        sdCard.requestPermission(activity, sdCard.getOnH5TakePic(), callback)
        answer(-1)
        assertEquals(listOf("granted", "denied"), log)
    }

    @Test fun phoneInfo() {
        val phone = PhoneInfoPermission()
        val permission = phone.getOnH5Take()
        // The H5 phone permission uses request code 0 and scene 6.
        assertEquals(listOf(READ_PHONE_STATE, 0, 6), listOf(*permission.string, permission.requestCode, permission.scene))
        var stateSeen: Boolean? = null
        // Delegates everything to callback except onGranted, which records permissionState to show
        // that the map is already updated when the grant is reported.
        phone.requestPermission(activity, permission, object : RequestCallback by callback {
            override fun onGranted(permission: Permission) { stateSeen = phone.permissionState[READ_PHONE_STATE] }
        })
        assertEquals("设备权限使用说明\n用于检测您的设备是否被盗，保障人车一致和账号安全", desc())
        app.grantPermissions(READ_PHONE_STATE)
        answer(0)
        assertEquals(true, stateSeen)
        app.denyPermissions(READ_PHONE_STATE)
        phone.requestPermission(activity, permission, callback)
        answer(-1)
        // The first grant went to the custom callback, so log holds only this denial.
        assertEquals(listOf("denied"), log)
        // The texts of the denial dialog come from these string resources.
        assertEquals(listOf(R.string.driver_sdk_permission_description_background_denied_state_phone_title,
            R.string.driver_sdk_permission_description_background_denied_state_phone_default, R.string.not_open, R.string.go_open).map(::string), dialog())
        click(BUTTON_POSITIVE)
        assertSettingsOpened()
        app.grantPermissions(READ_PHONE_STATE)
        // Stopping and starting the activity, as when coming back from settings, leads to the
        // grant being reported to callback.
        controller.pause().stop().start()
        assertEquals(listOf("denied", "granted"), log)
        // Category 3 belongs to the phone model, and the grant after returning is logged as well.
        assertEquals(listOf("permission_granted:3", "permission_denied:3", "permission_granted:3"), events())
    }

    @Test fun sdCard() {
        val sdCard = SdCardPermission()
        val pic = sdCard.getOnH5TakePic()
        val qr = sdCard.getOnScanQrCode()
        // The H5 picture use has scene 0 and no page-start check; the QR scan use has scene 1 and
        // does check.
        assertEquals(listOf(0, false, 1, true), listOf(pic.scene, pic.checkOnPageStarted(), qr.scene, qr.checkOnPageStarted()))
        for (p in listOf(pic, qr)) {
            // Both uses share the permission, the description, request code 5 and a non-compulsive
            // flag.
            assertEquals(listOf(WRITE_EXTERNAL_STORAGE, "存储", 5, false), listOf(*p.string, p.desc, p.requestCode, p.isCompulsive))
        }
        app.grantPermissions(WRITE_EXTERNAL_STORAGE)
        // The permission is already held, so no system request is made; granted arrives once the
        // looper is idled.
        sdCard.requestPermission(activity, qr, callback)
        idle()
        app.denyPermissions(WRITE_EXTERNAL_STORAGE)
        sdCard.requestPermission(activity, pic, callback)
        // While asking, the description reads title, newline, then text, both taken from
        // PermissionTexts.
        assertEquals(PermissionTexts.sdCardRequestTitle() + "\n" + PermissionTexts.sdCardRequestDesc(), desc())
        answer(-1)
        assertEquals(listOf("granted", "denied"), log)
        // Category 4 belongs to the SD card model.
        assertEquals(listOf("permission_granted:4", "permission_denied:4"), events())
        assertEquals(listOf(PermissionTexts.sdCardDeniedTitle(), PermissionTexts.sdCardDeniedDesc()), dialog().take(2))
        click(BUTTON_POSITIVE)
        assertSettingsOpened()
    }

    @Test fun calendar() {
        val calendar = CalendarPermission()
        val permission = calendar.getDefault()
        // The calendar permission uses request code 7.
        assertEquals(listOf(WRITE_CALENDAR, 7), listOf(*permission.string, permission.requestCode))
        app.grantPermissions(WRITE_CALENDAR)
        calendar.requestPermission(activity, permission, callback)
        idle()
        // A request that is already granted shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        app.denyPermissions(WRITE_CALENDAR)
        calendar.requestPermission(activity, permission, callback)
        answer(-1)
        assertEquals(listOf(R.string.not_open, R.string.go_open).map(::string), dialog().drop(2))
        // After the positive button, a second -1 answer reports denied again; the negative button
        // of the latest dialog then reports cancelled.
        click(BUTTON_POSITIVE)
        answer(-1)
        click(BUTTON_NEGATIVE)
        assertEquals(listOf("granted", "denied", "denied", "cancelled"), log)
        // Category 5 belongs to calendar, and cancelled adds no event.
        assertEquals(listOf("permission_granted:5", "permission_denied:5", "permission_denied:5"), events())
    }
}
