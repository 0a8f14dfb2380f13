/*
 * Keeps a global Context and its Resources for later lookup.
 */
package com.didi.sdk.tools.utils.ktx

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

@SuppressLint("StaticFieldLeak")
lateinit var appContext: Context
lateinit var appResource: Resources

/**
 * Call before reading either property; reading an unset lateinit property throws.
 */
fun setupAppContext(context: Context) {
    appContext = context
    appResource = context.resources
}
