/*
 * Checks ShapeHelper. setRoundCorner clips a view to a rounded outline. createDrawable loads a
 * drawable resource and applies gradient colors, a corner radius in dp, a stroke and an
 * orientation, taken from hex strings, ints or a ShapeConfig. The androidx.core notification icon
 * background serves as a GradientDrawable to load.
 */
package com.didi.sdk.tools.utils.shape

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.didi.sdk.tools.utils.DensityUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class ShapeHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shape = CoreR.drawable.notification_icon_background

    @Test
    fun roundCornerAndDrawables() {
        val view = View(app)
        // Gives the view bounds of 100 by 40 before its outline is read.
        view.layout(0, 0, 100, 40)
        ShapeHelper.setRoundCorner(view, 12f)
        assertTrue(view.clipToOutline)
        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)
        assertEquals(12f, outline.radius, 0f)

        val byText = ShapeHelper.createDrawable(app, shape, 4, "#FF0000", "#00FF00") as GradientDrawable
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN), byText.colors)
        // The int radius 4 is treated as dp.
        assertEquals(DensityUtils.dpToPx(4f).toFloat(), byText.cornerRadius, 0f)
        // The result is a separate instance, and a fresh load of the resource still has no colors.
        assertNotSame(app.getDrawable(shape), byText)
        assertNull((app.getDrawable(shape) as GradientDrawable).colors)
        // An unparseable start color leaves the colors unset.
        assertNull((ShapeHelper.createDrawable(app, shape, 0, "bad", "#00FF00") as GradientDrawable).colors)
        // An end color of 0 also leaves the colors unset.
        assertNull((ShapeHelper.createDrawable(app, shape, 0, Color.RED, 0) as GradientDrawable).colors)
        val byInt = ShapeHelper.createDrawable(app, shape, 2, Color.RED, Color.BLUE) as GradientDrawable
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), byInt.colors)

        val config = ShapeConfig().setStartColor(Color.BLUE).setEndColor(Color.RED).setCornerRadius(3)
            .setStrokeWidth(1).setStrokeColor(Color.BLACK).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
        val byConfig = ShapeHelper.createDrawable(app, shape, config) as GradientDrawable
        assertArrayEquals(intArrayOf(Color.BLUE, Color.RED), byConfig.colors)
        assertEquals(DensityUtils.dpToPx(3f).toFloat(), byConfig.cornerRadius, 0f)
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, byConfig.orientation)
        // The stroke width is given in dp as well.
        assertEquals(listOf(DensityUtils.dpToPx(1f), Color.BLACK), shadowOf(byConfig).run { listOf(strokeWidth, strokeColor) })

        // A state-list resource comes back as a StateListDrawable.
        assertTrue(ShapeHelper.createDrawable(app, CoreR.drawable.notification_bg, 4, Color.RED, Color.BLUE) is StateListDrawable)
        // A null context gives null.
        assertNull(ShapeHelper.createDrawable(null, shape, config))
        // Resource id 0 gives null.
        assertNull(ShapeHelper.createDrawable(app, 0, 4, "#FF0000", "#00FF00"))
    }
}
