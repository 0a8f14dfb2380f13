package com.peltelin.driver.order_serving.util

import com.didichuxing.omega.sdk.Omega

/**
 * Tracks a serving-page event by its name.
 */
object ServingTrackUtils {

    @JvmStatic
    fun track(eventId: String) {
        Omega.trackEvent(eventId, emptyMap<String, Any>())
    }
}
