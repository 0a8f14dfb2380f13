/*
 * Checks HomeTitleMsgGuidePop against a local image server. show loads the image and then pops a
 * window placed off the anchor, with long text cut short, and a click opens the given link once. A
 * later show replaces the window, and when the image fails to load the image view is hidden.
 * awaitNewPop polls the shadow application for the newest showing popup, idling the main looper
 * between tries, because the pop shows only after the image has loaded. The tracked events expect
 * one show and one click per pop, in that order.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.R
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
import java.net.InetAddress
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class HomeTitleMsgGuidePopTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun awaitNewPop(old: PopupWindow?): PopupWindow {
        // Up to 200 tries 20 ms apart, about four seconds; the pop must differ from old so an
        // earlier window still in place is not taken for the new one.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val pop = shadowOf(app).latestPopupWindow
            if (pop != null && pop !== old && pop.isShowing) return pop
            Thread.sleep(20)
        }
        throw AssertionError("no pop shown")
    }

    private fun clickAfterPause(view: View) {
        // Under Robolectric SystemClock.sleep advances the looper clock at once, so this hour
        // costs no real time.
        SystemClock.sleep(3_600_000) // past any earlier click, so not a fast repeat
        view.findViewById<View>(R.id.home_msg_pop).performClick()
    }

    @Test
    fun popsOnceLoadedTracksJumpsAndRebuildsOnNewText() {
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        val server = MockWebServer()
        // The first request gets a PNG body and the second a 404, matching the two show calls in
        // order.
        server.enqueue(MockResponse().setBody(Buffer().write(png)))
        server.enqueue(MockResponse().setResponseCode(404))
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 10, 10) })
        Omega.clearEvents()
        val guide = HomeTitleMsgGuidePop(anchor)

        guide.show(server.url("/a.png").toString(), "app://one", "0123456789ABCD", 5, 7)
        val first = awaitNewPop(null)
        val content = first.contentView
        // The 14-character text keeps its first 11 characters plus "...", which is 14 characters
        // again.
        assertEquals("0123456789A...", content.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertEquals(View.VISIBLE, content.findViewById<View>(R.id.niv_image).visibility)
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }
        val params = content.rootView.layoutParams as WindowManager.LayoutParams
        // x is the anchor's window x plus the offset 5; y is the anchor's top plus its 10 px
        // height plus the offset 7, placing the pop below the anchor.
        assertEquals(at[0] + 5, params.x)
        assertEquals(at[1] + 10 + 7, params.y)

        clickAfterPause(content)
        // A second click right after the first falls within the fast-repeat window, so exactly one
        // activity is started.
        content.findViewById<View>(R.id.home_msg_pop).performClick() // fast repeat: ignored
        assertEquals("app://one", shadowOf(app).nextStartedActivity.dataString)
        assertNull(shadowOf(app).nextStartedActivity)

        guide.show(server.url("/b.png").toString(), "app://two", "short", 0, 0)
        val second = awaitNewPop(first)
        assertFalse(first.isShowing)
        // The first pop's content view is read again and now shows the new text, so the new pop
        // reuses that same content view; the 404 leaves the image view GONE.
        assertEquals("short", content.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertEquals(View.GONE, content.findViewById<View>(R.id.niv_image).visibility)
        clickAfterPause(content)
        assertEquals("app://two", shadowOf(app).nextStartedActivity.dataString)

        guide.hide()
        assertFalse(second.isShowing)
        assertEquals(listOf("hh_home_msg_guide_sw", "hh_home_msg_guide_ck", "hh_home_msg_guide_sw", "hh_home_msg_guide_ck"),
            Omega.getEvents().map { it.eventId })
        server.shutdown()
    }
}
