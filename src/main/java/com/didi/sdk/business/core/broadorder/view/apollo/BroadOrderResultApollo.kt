/*
 * Tells whether the hhdriver_broadorder_result_notify_perf_track toggle allows tracking, querying
 * it on each call with false as the default.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

import com.didi.sdk.business.api.ToggleProvider

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    @JvmStatic
    fun allowTrack(): Boolean {
        return ToggleProvider.get().getToggle(
                "hhdriver_broadorder_result_notify_perf_track", false).allow()
    }
}
