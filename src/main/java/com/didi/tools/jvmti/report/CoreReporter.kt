/*
 * Sends analytics events through Omega.trackEvent and implements Reporter. The one-argument report
 * files every map under a single fixed event key, while the public constants name values that
 * callers put into those maps.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {
    const val INFO = "info"
    const val ERROR = "error"
    /* jvmti状态上报 */
    const val JVMTI_STATE = "jvmti_state"
    const val ENABLE = "enable"
    const val DISABLE = "disable"
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
    private const val REPORT_KEY = "tech_jvmti_apm"

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    /**
     * This overload always uses REPORT_KEY, so callers supply only the event's fields.
     */
    fun report(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }
}
