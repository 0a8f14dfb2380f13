package com.kf.universal.base.omega

import com.kf.universal.open.param.UniversalPayParams

/** The pay params of the order being paid, or null; EventTracker adds them to every event. */
object PayParamsHolder {
    @Volatile
    var payParams: UniversalPayParams? = null
}
