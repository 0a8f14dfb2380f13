/*
 * Reads and writes boolean flags in one private SharedPreferences file, through a single instance
 * made up front.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * The hook module's flags (e.g. "already reported"), kept in the app's SharedPreferences.
 */
class HookSharePreference private constructor() {
    /**
     * Fetched again on each access, so making INSTANCE needs no context.
     */
    private val prefs: SharedPreferences
        get() = appContext.getSharedPreferences("hook_share_preference", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes the file in the background.
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private val INSTANCE = HookSharePreference()

        @JvmStatic
        fun getInstance(): HookSharePreference = INSTANCE
    }
}
