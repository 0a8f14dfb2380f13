package com.didi.sdk.tools.utils.ktx

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

/** Screen width in px. */
fun getScreenWidth(): Int = appResource.displayMetrics.widthPixels

/** Status bar height in px, 0 when the system gives none. */
val statusBarHeight: Int
    get() {
        val id = appResource.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) appResource.getDimensionPixelSize(id) else 0
    }
