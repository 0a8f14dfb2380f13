package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.tools.utils.ktx.appContext

/** What the foundation tools take from the app: its Context. */
object SpiDepsApi {
    @JvmStatic
    fun getAppContext(): Context = appContext
}
