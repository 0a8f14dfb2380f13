package com.didi.sdk.tools.utils.hundredfourteenszwsmd

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSizeSpanTest {
    @Test
    fun measuresAndDrawsAtItsOwnSizeCentredOnTheLine() {
        val span = TextSizeSpan(30f)
        val paint = TextPaint().apply { textSize = 12f }
        val atSpanSize = TextPaint(paint).apply { textSize = 30f }
        assertEquals(atSpanSize.measureText("bc").toInt(), span.getSize(paint, "abcd", 1, 3, null))

        var drawn: Triple<String, Float, Float>? = null
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, p: Paint) {
                drawn = Triple(text, y, p.textSize)
            }
        }
        span.draw(canvas, "abcd", 1, 3, 5f, 60, 100, 120, paint)
        val (text, y, size) = drawn!!
        assertEquals("bc", text)
        assertEquals(30f, size, 0f)
        val fm = atSpanSize.fontMetricsInt
        // The drawn text's centre (baseline + (ascent + descent) / 2) meets the line's, (60 + 120) / 2.
        assertEquals(90f, y + (fm.ascent + fm.descent) / 2f, 1f)
        assertEquals(12f, paint.textSize, 0f)
    }
}
