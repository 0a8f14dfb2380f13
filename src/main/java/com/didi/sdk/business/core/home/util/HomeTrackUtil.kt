/*
 * Each method sends one fixed event name through the EventTracker instance; the two names differ
 * only in their sw or ck suffix.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.EventTracker

/**
 * Tracks the home title message-guide bubble.
 */
object HomeTrackUtil {

    @JvmStatic
    fun trackMsgGuideShow() {
        EventTracker.getInstance().trackEvent("hh_home_msg_guide_sw")
    }

    @JvmStatic
    fun trackMsgGuideClick() {
        EventTracker.getInstance().trackEvent("hh_home_msg_guide_ck")
    }
}
