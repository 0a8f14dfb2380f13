/*
 * Static helpers that report dock (small floating window) exposure and click events to
 * OmegaTracker, each sending one fixed event name with page and dock status values.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.OmegaTracker

class AssistantWindowOmegaUtil {
    companion object {
        /**
         * 小悬窗模块曝光打点
         */
        @JvmStatic
        fun hh_dri_dock_sw(page: String, dock_status: String, dock_status_sub: String) {
            // The three arguments are passed unchanged as the event's attribute map, so callers
            // choose the string values each key carries.
            OmegaTracker.getInstance()
                .trackEvent("hh_dri_dock_sw", mapOf("page" to page, "dock_status" to dock_status, "dock_status_sub" to dock_status_sub))
        }

        /**
         * 小悬浮窗模块点击打点
         */
        @JvmStatic
        fun hh_dri_dock_ck(page: String, dock_status: String, dock_status_sub: String) {
            OmegaTracker.getInstance()
                .trackEvent("hh_dri_dock_ck", mapOf("page" to page, "dock_status" to dock_status, "dock_status_sub" to dock_status_sub))
        }
    }

}
