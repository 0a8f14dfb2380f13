/*
 * Walks SFCUnSignedFragment from having no sign info to a loaded agreement. Without data, sign
 * shows a failure toast and no dialog, while the agree check still toggles its drawable. Posting
 * SFCInfo to the shared signInfoLiveData loads the image from a local server, styles the agreement
 * title and sets the sign button text. A sign click then opens a protocol dialog whose positive
 * button causes one home refresh broadcast. Last, the scroll view's top margin follows the title
 * bar height only while the fragment is attached, since removal stops the updates.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didichuxing.omega.sdk.Omega
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.util.Base64

/**
 * A fixed screen size and density keep the size-based layout values checked below the same on
 * every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
class SFCUnSignedFragmentTest {

    @Test
    fun showsSignInfoTogglesCheckSignsAndFollowsTitleBar() {
        val app = RuntimeEnvironment.getApplication()
        val manager = HomeContainerManager.getInstance()
        // The live data belongs to a shared instance, so it is cleared to start with no sign info.
        manager.signInfoLiveData.value = null
        Omega.clearEvents()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SFCUnSignedFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        // The image container height under the configured screen is 640 px.
        assertEquals(640, root.findViewById<View>(R.id.image_container).layoutParams.height)

        val sign = root.findViewById<TextView>(R.id.btn_sign)
        sign.performClick()
        // With no agreement loaded, sign shows only the failure tip and opens no dialog.
        assertEquals(app.getString(R.string.hh_sfc_get_agreement_fail_tip), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val check = root.findViewById<ImageView>(R.id.agree_check)
        fun checkArt() = shadowOf(check.drawable).createdFromResId
        assertEquals(R.drawable.hh_sfc_icon_check_unselected, checkArt())
        // One click moves the check from unselected to selected.
        check.performClick()
        assertEquals(R.drawable.hh_sfc_icon_check_selected, checkArt())

        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(Buffer().write(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="))))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val detail = SFCInfo.SignAgreementInfo.Detail(protocolTitle = "Protocol", protocolContent = "Content")
        // Posting sign info on the main thread updates the resumed fragment at once, so the text
        // views can be read right away; only the image loads later.
        manager.signInfoLiveData.value = SFCInfo(SFCInfo.SignAgreementInfo(imageUrl = server.url("/i.png").toString(),
            title = "Agreement", subtitle = "Join", linkUrl = "https://example.test/agreement", detail = detail))
        val image = root.findViewById<ImageView>(R.id.niv_img)
        // Up to 250 polls 20 ms apart, about five seconds, idling the main looper each time until
        // a drawable appears.
        repeat(250) { if (image.drawable == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(image.drawable is BitmapDrawable)
        server.shutdown()
        val agreement = root.findViewById<TextView>(R.id.tv_agreement)
        assertEquals("Agreement", agreement.text.toString())
        // The title's first character carries a ForegroundColorSpan in color_1586F0.
        assertEquals(app.getColor(R.color.color_1586F0), (agreement.text as Spanned).getSpans(0, 1, ForegroundColorSpan::class.java)[0].foregroundColor)
        assertEquals("Join", sign.text.toString())
        // New sign info does not reset the check chosen earlier.
        assertEquals(R.drawable.hh_sfc_icon_check_selected, checkArt())
        agreement.performClick()
        // Clicking the agreement starts an activity for linkUrl.
        assertEquals("https://example.test/agreement", shadowOf(app).nextStartedActivity.dataString)

        var refreshes = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { refreshes++ }
        }
        BroadcastUtil.registerReceiver(receiver, HomeContainerManager.ACTION_REFRESH_HOME)
        sign.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Protocol", shadowOf(dialog).title)
        // The dialog's view is a CheckBox that starts checked.
        assertTrue((shadowOf(dialog).view as CheckBox).isChecked)
        // The positive button leads to exactly one ACTION_REFRESH_HOME broadcast once the looper
        // runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, refreshes)
        BroadcastUtil.unregisterReceiver(receiver)
        // One page show, then a submit click event for each sign tap, the failed one and this one.
        assertEquals(listOf("hh_sfc_recuit_pg_sw", "hh_sfc_recuit_submit_ck", "hh_sfc_recuit_submit_ck"),
            Omega.getEvents().map { it.eventId })

        val scroll = root.findViewById<View>(R.id.scroll_view)
        manager.notifyTitleBarHeightChanged(100)
        assertEquals(100, (scroll.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        // Once removed, the fragment no longer follows the title bar, so 200 leaves the margin at
        // 100.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        manager.notifyTitleBarHeightChanged(200)
        assertEquals(100, (scroll.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }
}
