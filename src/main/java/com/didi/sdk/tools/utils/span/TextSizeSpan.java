package com.didi.sdk.tools.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class TextSizeSpan extends ReplacementSpan {
    private float textSize;

    public TextSizeSpan(float textSize) {
        this.textSize = textSize;
    }

    /**
     * fm is left untouched, so line height still follows the surrounding text, not textSize.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fm) {
        // Get the real text
        CharSequence rtext = text.subSequence(start, end);
        // The current textPaint
        TextPaint textPaint = toTextPaint(paint);
        // return the width of the text
        return (int) textPaint.measureText(rtext.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        // Get the real text
        CharSequence rtext = text.subSequence(start, end);
        // The current textPaint
        TextPaint textPaint = toTextPaint(paint);
        // Get the FontMetrics
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Get the vertical center line of paint before y
        int heightMiddleY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2;
        // The vertical center line of the new paint
        int newHeightMiddleY = (top + bottom) / 2;
        // The new paint start y
        int newY = y - (heightMiddleY - newHeightMiddleY);
        // Moves the baseline so the glyph center meets the line center. With y=100, ascent=-40 and
        // descent=10, the old center is 85. With top=60 and bottom=120, the new center is 90,
        // giving newY=105.
        canvas.drawText(rtext.toString(), x, newY, textPaint);
    }

    /**
     * Draws with a copy so the caller's paint keeps its own size.
     */
    private TextPaint toTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(textSize);
        return textPaint;
    }

}
