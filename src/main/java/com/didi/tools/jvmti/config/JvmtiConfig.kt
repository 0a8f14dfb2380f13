package com.didi.tools.jvmti.config

import com.didichuxing.apollo.sdk.ToggleCenter

/**
 * The remote JVMTI switch, the apollo toggle tech_jvmti_config: canAbi is whether it allows, and
 * its param ti_hook_select lists (comma separated) the device tags on which the TI hook stays off.
 */
object JvmtiConfig {
    private const val TOGGLE = "tech_jvmti_config"

    @JvmStatic
    fun canAbi(): Boolean = ToggleCenter.getToggle(TOGGLE).allow()

    @JvmStatic
    fun getTIHookSelectDto(): Set<String> =
        ToggleCenter.getToggle(TOGGLE).getParams().getParam("ti_hook_select", "")
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
}
