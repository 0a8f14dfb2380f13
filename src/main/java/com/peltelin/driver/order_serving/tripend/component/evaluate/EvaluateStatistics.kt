package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didichuxing.omega.sdk.Omega

/**
 * Analytics of the trip-end evaluation.
 */
object EvaluateStatistics {
    private const val EVENT_STATE_CLICK = "hh_main_evaluate_state_click"

    /** A tap on a satisfaction item, with the item's state. */
    @JvmStatic
    fun trackStateClick(stateEvaluate: Int) {
        Omega.trackEvent(EVENT_STATE_CLICK, mapOf("state_evaluate" to stateEvaluate))
    }
}
