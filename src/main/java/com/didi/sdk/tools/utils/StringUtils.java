/*
 * Text helpers: an emptiness check that treats null as empty, and a colour span over the whole
 * text.
 */
package com.didi.sdk.tools.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        // Whitespace-only text is not empty, since only the length is checked.
        return text == null || text.length() == 0;
    }

    /** The text in the given colour; null gives "". */
    public static CharSequence colorize(String text, @ColorInt int color) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        // The span covers 0 to the length, so "abc" is coloured from 0 to 3.
        result.setSpan(new ForegroundColorSpan(color), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
