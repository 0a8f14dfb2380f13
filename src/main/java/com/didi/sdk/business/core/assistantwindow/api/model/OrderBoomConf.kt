package com.didi.sdk.business.core.assistantwindow.api.model

/**
 * Order-boom schedule: time windows in server seconds, and the lead time [diff] (seconds) of the
 * "coming" phase before a window starts.
 */
data class OrderBoomConf(
    val diff: Int? = null,
    val ranges: List<BoomRange>? = null
) {
    data class BoomRange(
        val start: Int? = null,
        val end: Int? = null
    )
}
