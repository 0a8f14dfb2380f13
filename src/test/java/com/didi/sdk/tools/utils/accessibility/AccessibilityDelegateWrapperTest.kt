/*
 * Checks AccessibilityDelegateWrapper set on a view. That view's accessibility events no longer
 * reach its parent, accessibility actions are reported as handled without running the click
 * listener, and the wrapped delegate's node provider is still returned. A plain sibling view
 * serves as the control.
 */
package com.didi.sdk.tools.utils.accessibility

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessibilityDelegateWrapperTest {
    @Test
    fun silencesEventsSwallowsActionsAndKeepsTheProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Accessibility must be enabled, or no view sends events and the control would show
        // nothing.
        shadowOf(activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).setEnabled(true)
        val sentBy = mutableListOf<View>()
        // The parent records which child asked it to send an event.
        val parent = object : FrameLayout(activity) {
            override fun requestSendAccessibilityEvent(child: View, event: AccessibilityEvent): Boolean {
                sentBy += child
                return super.requestSendAccessibilityEvent(child, event)
            }
        }
        var clicks = 0
        val plain = View(activity).apply { setOnClickListener { clicks++ } }
        val provider = object : AccessibilityNodeProvider() {}
        val inner = object : View.AccessibilityDelegate() {
            override fun getAccessibilityNodeProvider(host: View) = provider
        }
        val wrapped = View(activity).apply {
            setOnClickListener { clicks++ }
            accessibilityDelegate = AccessibilityDelegateWrapper(inner)
        }
        parent.addView(plain)
        parent.addView(wrapped)
        activity.setContentView(parent)

        plain.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        wrapped.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        // Only the plain view's event reached the parent.
        assertEquals(listOf(plain), sentBy)
        // The action is reported as handled, yet the wrapped view's click listener does not run;
        // the plain view is never clicked, so clicks stays 0.
        assertTrue(wrapped.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
        assertEquals(0, clicks)
        // Node-provider lookups still go through to the inner delegate.
        assertSame(provider, wrapped.accessibilityNodeProvider)
    }
}
