/*
 * Checks that PrivacyProtocolServiceManager shows an alert dialog from ShowParams and reports
 * through the callback: shown on display, signed on the positive button, refused on the negative.
 */
package com.didi.sdk.business.api

import android.app.AlertDialog
import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyProtocolServiceManagerTest {

    @Test
    fun showsProtocolAndReportsShownSignedAndRefused() {
        // A FragmentActivity is set up first, so one is running when the dialog is requested.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val calls = mutableListOf<String>()
        val callback = object : PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback {
            override fun onDialogShown() { calls.add("shown") }
            override fun onSignSucceed() { calls.add("signed") }
            override fun onSignFailed() { calls.add("failed") }
            override fun onRefused() { calls.add("refused") }
        }
        val params = PrivacyProtocolServiceProvider.ShowParams().apply {
            protocolTitle = "Title"; protocolContent = "Content"; protocolName = "Name"
        }
        for (button in listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE)) {
            PrivacyProtocolServiceManager.getInstance().showPrivacyProtocol(params, callback)
            // Idling the main looper runs any posted work, so the dialog exists before it is
            // fetched.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("Title", shadowOf(dialog).title)
            assertEquals("Content", shadowOf(dialog).message.toString())
            // The protocol name appears as the text of a CheckBox that is set as the dialog's
            // custom view.
            assertEquals("Name", (shadowOf(dialog).view as CheckBox).text.toString())
            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Either button dismisses the dialog.
            assertFalse(dialog.isShowing)
        }
        // onSignFailed is never called in these two runs.
        assertEquals(listOf("shown", "signed", "shown", "refused"), calls)
    }
}
