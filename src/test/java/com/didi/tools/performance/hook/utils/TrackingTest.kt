/*
 * Calls the dock, JVMTI-state and ReportUtils reporting helpers and compares what Omega recorded,
 * as (eventId, attrs) pairs in order. Events are cleared in setUp and again between the two
 * blocks, so each comparison sees only its own calls. The second block runs four ReportUtils calls
 * twice. It shows that the hook-error and init-error events appear only on the first pass, while
 * the message and abort events repeat on every call.
 */
package com.didi.tools.performance.hook.utils

import android.os.Build
import com.didi.sdk.business.core.assistantwindow.AssistantWindowOmegaUtil
import com.didi.tools.jvmti.report.CoreReporter
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @Before
    fun setUp() = Omega.clearEvents()

    /**
     * Pairs each event id with its attrs, so both the order and the exact attribute maps are
     * compared.
     */
    private fun events() = Omega.getEvents().map { it.eventId to it.attrs }

    @Test
    fun eventsReachTheAnalyticsStandIn() {
        // The three string arguments arrive under the keys page, dock_status and dock_status_sub.
        AssistantWindowOmegaUtil.hh_dri_dock_sw("home", "on", "idle")
        AssistantWindowOmegaUtil.hh_dri_dock_ck("home", "off", "busy")
        // The ENABLE constant is recorded as the string enable under jvmti_state in event
        // tech_jvmti_apm.
        CoreReporter.report(mapOf<String, Any>(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        val dock = mapOf("page" to "home", "dock_status" to "on", "dock_status_sub" to "idle")
        assertEquals(listOf(
            "hh_dri_dock_sw" to dock,
            "hh_dri_dock_ck" to mapOf("page" to "home", "dock_status" to "off", "dock_status_sub" to "busy"),
            "tech_jvmti_apm" to mapOf("jvmti_state" to "enable")), events())

        Omega.clearEvents()
        repeat(2) {
            ReportUtils.reportHookError(true)
            ReportUtils.reportInitError()
            ReportUtils.reportTIHookMsg(ReportUtils.TYPE_TI_HOOK_INIT_CHECK, "m")
            ReportUtils.reportThreadSuspendAbortHook(ReportUtils.TYPE_ABORT_HOOK_TIME_OUT, "t")
        }
        // Every ReportUtils event carries sdk_ver and the device model. Each expected map adds its
        // own keys to these with +.
        val common = mapOf("sdk_ver" to "0.1.9", "model" to Build.MODEL)
        val msg = "tech_hook_io_thread_msg" to common + mapOf("type" to "1", "msg" to "m")
        val abort = "tech_thread_suspend_abort_hook" to common + mapOf("type" to "3", "msg" to "t")
        // Two passes give six events, not eight, because the error and init-error reports are
        // recorded only once. Their order shows that TYPE_TI_HOOK_INIT_CHECK is sent as type 1 and
        // TYPE_ABORT_HOOK_TIME_OUT as type 3.
        assertEquals(listOf(
            "tech_hook_io_thread_error" to common + mapOf("allow" to true),
            "tech_hook_io_thread_init_error" to common, msg, abort, msg, abort), events())
    }
}
