/*
 * Checks that TextSizeSpan measures and draws its range at its own text size, centred on the line.
 * Paint shadows give a fixed font so the expected numbers can be worked out by hand.
 */
package com.didi.sdk.tools.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizeSpanTest.FixedFontPaint::class, TextSizeSpanTest.FixedFontTextPaint::class])
class TextSizeSpanTest {
    /** A font whose glyphs are as wide as the text size, with ascent -40 and descent 10. */
    @Implements(Paint::class)
    open class FixedFontPaint : ShadowPaint() {
        @Implementation
        override fun measureText(text: String): Float = text.length * getTextSize()

        /**
         * The metrics do not scale with text size, so the trace below uses -40 and 10 at size 30
         * as well.
         */
        @Implementation
        fun getFontMetricsInt(fm: Paint.FontMetricsInt?): Int {
            fm?.apply { ascent = -40; descent = 10 }
            return 50
        }
    }

    /** Named for TextPaint too, so a sandbox shared with earlier tests does not keep TextPaint on the plain shadow. */
    @Implements(TextPaint::class)
    class FixedFontTextPaint : FixedFontPaint()

    @Test
    fun measuresAndDrawsAtItsOwnSizeCentredOnTheLine() {
        val span = TextSizeSpan(30f)
        val paint = TextPaint().apply { textSize = 12f }
        /**
         * Measures "bc" at size 30, giving 2 × 30 = 60, even though the paint is at 12.
         */
        assertEquals(60, span.getSize(paint, "abcd", 1, 3, null))

        var drawn: Triple<String, Float, Float>? = null
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, p: Paint) {
                drawn = Triple(text, y, p.textSize)
            }
        }
        /**
         * top is 60, baseline 100 and bottom 120, so the line centre is 90. Ascent -40 and descent
         * 10 put the glyph centre 15 above the baseline, so the baseline becomes 90 + 15 = 105.
         */
        span.draw(canvas, "abcd", 1, 3, 5f, 60, 100, 120, paint)
        assertEquals(Triple("bc", 105f, 30f), drawn)
        /**
         * The caller's paint keeps its size of 12 afterwards.
         */
        assertEquals(12f, paint.textSize, 0f)
    }
}
