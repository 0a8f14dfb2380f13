package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.apollo.sdk.ToggleCenter

/**
 * Toggle facade over the apollo client: reads a toggle, or watches one for changes.
 */
class ToggleProvider private constructor() {

    /** Gives the toggle now; [observer] is told whenever a later load changes it. */
    fun observeToggle(name: String, observer: (IToggle) -> Unit): IToggle {
        ToggleCenter.observe(name) { observer(it) }
        return ToggleCenter.getToggle(name)
    }

    /** A toggle absent from the loaded set allows [default]. */
    fun getToggle(name: String, default: Boolean): IToggle = ToggleCenter.getToggle(name, default)

    companion object {
        private val INSTANCE = ToggleProvider()

        @JvmStatic
        fun get(): ToggleProvider = INSTANCE
    }
}
