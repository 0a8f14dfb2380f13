/*
 * Checks SFCGuideDialog.show, which adds the dialog fragment to the top activity. The dialog is
 * full screen and cannot be cancelled by back or an outside touch. Its status bar is transparent,
 * and the content frame is pushed down by the status bar height. The known button calls the
 * listener while the dialog is still showing and then dismisses it. After the activity is
 * recreated, the restored fragment has no listener, yet the known button still removes it.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.R
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SFCGuideDialogTest {

    @Test
    fun showsFullScreenOverTopActivityAndIKnownTellsThenDismisses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val calls = mutableListOf<Boolean>()
        // lateinit lets the listener read the fragment, which can only be found after show has
        // run.
        lateinit var guide: SFCGuideDialog
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            override fun onClickIKnown() {
                calls.add(guide.requireDialog().isShowing)
            }
        })
        // Idling lets the pending show run before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle()
        guide = activity.supportFragmentManager.fragments.single() as SFCGuideDialog
        val dialog = guide.requireDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        // Back press leaves the dialog open, as the non-cancellable flags promise.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        val window = dialog.window!!
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.attributes.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.attributes.height)
        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        val frame = guide.requireView().findViewById<View>(R.id.content_frame)
        // A zero height would make the margin check pass without meaning anything, so it must be
        // positive.
        assertTrue(statusBarHeight > 0)
        assertEquals(statusBarHeight, (frame.layoutParams as ViewGroup.MarginLayoutParams).topMargin)

        guide.requireView().findViewById<View>(R.id.known_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The single true shows the listener ran while the dialog was still up, before the
        // dismissal.
        assertEquals(listOf(true), calls)
        assertFalse(dialog.isShowing)

        // A recreated activity restores the shown guide without its listener; known still dismisses.
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener { override fun onClickIKnown() {} })
        shadowOf(Looper.getMainLooper()).idle()
        val manager = controller.recreate().get().supportFragmentManager
        val restored = manager.fragments.single() as SFCGuideDialog
        assertTrue(restored.requireDialog().isShowing)
        restored.requireView().findViewById<View>(R.id.known_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty fragment list shows the restored guide dismissed itself even with no listener
        // to call.
        assertTrue(manager.fragments.isEmpty())
    }
}
