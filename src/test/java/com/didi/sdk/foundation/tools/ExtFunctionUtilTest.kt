/*
 * Compares two ExtFunctionUtil classes, the foundation.tools one and the ktx one. Their extensions
 * turn resource ids into strings, colors, drawables and pixels, parse color strings, convert dp,
 * inflate layouts and fetch ViewModels from a store owner. Because the extensions are members,
 * each test runs inside with(...). The differences shown lie in edge cases: which ids count as
 * invalid and what a bad color string gives.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.core.R as CoreR
import com.didi.sdk.tools.utils.ktx.ExtFunctionUtil as KtxExtFunctionUtil

@RunWith(RobolectricTestRunner::class)
class ExtFunctionUtilTest {
    /**
     * Counts the runs of the configure lambda, to show what getViewModel and getSelfViewModel each
     * do to the one shared instance.
     */
    class CountingViewModel : ViewModel() {
        var configured = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val res = app.resources
    /**
     * A bare store owner, so both ViewModel lookups use the same store.
     */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    /**
     * The expected pixel count for 10.5 dp at the system density, truncated toward zero; at
     * density 1 it is 10.
     */
    private val px = (10.5f * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

    @Test
    fun foundationToolsLookups() = with(ExtFunctionUtil()) {
        // Id 0 gives an empty string.
        assertEquals("", 0.getAsString())
        // A negative id gives an empty string even with format arguments.
        assertEquals("", (-3).getAsString(1, 2))
        assertEquals("1分2秒", R.string.common_txt_minute_second.getAsString(1, 2))
        // Id 0 gives color 0.
        assertEquals(0, 0.getAsColor())
        assertEquals(res.getColor(CoreR.color.notification_icon_bg_color), CoreR.color.notification_icon_bg_color.getAsColor())
        assertTrue(CoreR.drawable.notification_icon_background.getAsDrawable() is GradientDrawable)
        assertEquals(res.getDimensionPixelSize(CoreR.dimen.notification_large_icon_width), CoreR.dimen.notification_large_icon_width.getAsPixels())
        assertEquals(Color.RED, "#FF0000".parseAsColor())
        // An unparseable string gives transparent when no default is passed.
        assertEquals(Color.TRANSPARENT, "red-ish".parseAsColor())
        // A null string gives the default.
        assertEquals(7, null.parseAsColor(7))
        assertEquals(px, 10.5.dp2px())
        assertTrue(inflate(android.R.layout.simple_list_item_1) is TextView)
        // Without the attach flag, the inflated view is left without a parent.
        val child: TextView = FrameLayout(app).inflate(android.R.layout.simple_list_item_1)
        assertNull(child.parent)
        val attachedParent = FrameLayout(app)
        val attached: TextView = attachedParent.inflate(android.R.layout.simple_list_item_1, true)
        assertSame(attachedParent, attached.parent)
        val vm = getViewModel<CountingViewModel>(owner) { configured++ }
        assertSame(vm, owner.getSelfViewModel<CountingViewModel> { configured++ })
        // The lambda runs on both lookups, not only when the instance is created, so configured
        // reaches 2 on the one instance.
        assertEquals(2, vm.configured)
    }

    @Test
    fun ktxLookups() = with(KtxExtFunctionUtil()) {
        assertEquals("", 0.getAsString())
        assertEquals(app.getString(R.string.app_name), R.string.app_name.getAsString())
        assertEquals("3分4秒", R.string.common_txt_minute_second.getAsString(3, 4))
        // Here -1 counts as no color and gives 0.
        assertEquals(0, (-1).getAsColor())
        assertEquals(res.getColor(CoreR.color.notification_icon_bg_color), CoreR.color.notification_icon_bg_color.getAsColor())
        assertTrue(CoreR.drawable.notification_icon_background.getAsDrawable() is GradientDrawable)
        assertEquals(res.getDimensionPixelSize(CoreR.dimen.notification_large_icon_width), CoreR.dimen.notification_large_icon_width.getAsPixels())
        // An invalid hex string gives 0 when no default is passed.
        assertEquals(0, "#GG0000".parseAsColor())
        // A valid color name wins over the default 5.
        assertEquals(Color.BLUE, "blue".parseAsColor(5))
        assertEquals(px, 10.5f.dp2px())
        // This class can inflate from a bare layout id, with no parent.
        assertTrue(android.R.layout.simple_list_item_1.inflate() is TextView)
        val parent = FrameLayout(app)
        val child: TextView = parent.inflate(android.R.layout.simple_list_item_1, true)
        assertSame(parent, child.parent)
        // Attaching adds exactly one child.
        assertEquals(1, parent.childCount)
        val vm = getViewModel<CountingViewModel>(owner) { configured++ }
        assertSame(vm, owner.getSelfViewModel<CountingViewModel> { configured++ })
        assertEquals(2, vm.configured)
    }
}
