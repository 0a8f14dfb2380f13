/*
 * Checks that GreyStyleManager greys activities through a hardware layer with a zero-saturation
 * colour matrix. Activities created after init are greyed while the stored flag is on, unless
 * their class name is in the white list. The request callback saves the new flag, and hookActivity
 * applies the current flag to an existing activity. matrixOf reads the layer paint by reflection
 * to see which filter is in use.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleManagerTest {
    class WhiteActivity : Activity()

    private class Storage(var flag: Boolean) : GreyStyleFlagStorage {
        override fun getGreyFlag() = flag
        override fun saveGreyFlag(flag: Boolean) { this.flag = flag }
    }

    private class Request : GreyStyleFlagRequest {
        var callback: GreyStyleFlagRequest.Callback? = null
        override fun request(callback: GreyStyleFlagRequest.Callback) { this.callback = callback }
    }

    /**
     * The expected matrix is a ColorMatrix with saturation 0.
     */
    private val grey = ColorMatrix().apply { setSaturation(0f) }.array

    /** The colour matrix the activity is drawn through, or null when it has no layer. */
    private fun matrixOf(activity: Activity): FloatArray? {
        val decor = activity.window.decorView
        if (decor.layerType != View.LAYER_TYPE_HARDWARE) return null
        // mLayerPaint is a private View field, so reflection is needed to read the paint the layer
        // draws through.
        val paint = View::class.java.getDeclaredField("mLayerPaint").apply { isAccessible = true }.get(decor) as Paint
        return ColorMatrix().also { (paint.colorFilter as ColorMatrixColorFilter).getColorMatrix(it) }.array
    }

    private fun created(cls: Class<out Activity>) = Robolectric.buildActivity(cls).create().get()

    @Test
    fun greysPagesOutsideTheWhiteListWhileTheFlagIsOn() {
        val app = RuntimeEnvironment.getApplication()
        val unused = Request()
        // After this first init the request is not sent, and the activity created next is not
        // greyed, as checked below.
        GreyStyleManager.init(app, unused, Storage(true), emptyList())
        assertNull(unused.callback)
        val early = created(Activity::class.java)

        val storage = Storage(true)
        val request = Request()
        GreyStyleManager.init(app, request, storage, listOf(WhiteActivity::class.java.name))
        // early was created before the second init and has no grey layer.
        assertNull(matrixOf(early))
        assertArrayEquals(grey, matrixOf(created(Activity::class.java)), 0f)
        assertNull(matrixOf(created(WhiteActivity::class.java)))

        // onNoNeedApplyGreyStyle saves false, and hooking early afterwards leaves it without a
        // layer.
        request.callback!!.onNoNeedApplyGreyStyle()
        assertFalse(storage.flag)
        GreyStyleManager.hookActivity(early)
        assertNull(matrixOf(early))
        // onNeedApplyGreyStyle saves true, and hooking early now greys it.
        request.callback!!.onNeedApplyGreyStyle()
        assertTrue(storage.flag)
        GreyStyleManager.hookActivity(early)
        assertArrayEquals(grey, matrixOf(early), 0f)
    }
}
