/*
 * Sends hook-related events through OmegaSDK, each carrying a hard-coded SDK version and the
 * device model. The two error reporters send only while a flag kept in HookSharePreference is
 * unset, then set it. The message reporters send on every call, with a type code the caller picks
 * from the TYPE_ constants.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceCollector

public class ReportUtils {
    companion object {
        private const val hook_io_thread_error = "tech_hook_io_thread_error"
        private const val tech_hook_io_thread_init_error = "tech_hook_io_thread_init_error"
        private const val hook_io_thread_msg = "tech_hook_io_thread_msg"
        private const val tech_thread_suspend_abort_hook =
            "tech_thread_suspend_abort_hook"
        /*io线程hook出现异常*/
        @JvmStatic
        public fun reportHookError(allow:Boolean){
            // The flag is written only after trackEvent returns, so if that call throws, the flag
            // stays unset and a later call tries again.
            val isReported =
                HookSharePreference.getInstance().getBoolean("is_reported", false)
            if (isReported){
                return
            }

            val params = HashMap<String, Any>()
            params["allow"] = allow
            params["sdk_ver"] = "0.1.9"
            params["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(
                hook_io_thread_error, params
            )
            HookSharePreference.getInstance().putBoolean("is_reported", true)
        }

        /**
         * 中断hook初始化异常
         */
        @JvmStatic
        public fun reportInitError(){
            val isReported =
                HookSharePreference.getInstance().getBoolean("is_init_reported", false)
            if (isReported){
                return
            }
            OmegaSDK.trackEvent(
                tech_hook_io_thread_init_error,
                HashMap<String, Any>().let {
                    it["sdk_ver"] = "0.1.9"
                    it["model"] = DeviceCollector.getModel().toString()
                    it
                }
            )
            HookSharePreference.getInstance().putBoolean("is_init_reported", true)
        }

         /**
          * Values repeat across names ("2" is both TYPE_ABORT_HOOK_ERROR and
          * TYPE_TI_HOOK_START_ERROR), so a received code alone does not show which constant was
          * passed.
          */
         const val TYPE_ABORT_HOOK_INIT = "1"
         const val TYPE_ABORT_HOOK_ERROR = "2"
         const val TYPE_TI_HOOK_NO_START_ERROR = "0"
         const val TYPE_TI_HOOK_START_ERROR = "2"
         const val TYPE_ABORT_HOOK_TIME_OUT = "3"
         const val TYPE_TI_HOOK_INIT_CHECK = "1"
         const val TYPE_TI_HOOK_GET_INFO_ERROR = "4"
         const val TYPE_TI_HOOK_GET_INFO_CHECK = "0"

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            OmegaSDK.trackEvent(
              hook_io_thread_msg, HashMap<String, Any>().let {
                    it["type"] = type
                    it["msg"] = msg
                    it["sdk_ver"] = "0.1.9"
                    it["model"] = DeviceCollector.getModel().toString()
                    it
                })
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            OmegaSDK.trackEvent(
                tech_thread_suspend_abort_hook, HashMap<String, Any>().let {
                    it["type"] = type
                    it["msg"] = msg
                    it["sdk_ver"] = "0.1.9"
                    it["model"] = DeviceCollector.getModel().toString()
                    it
                })
        }
    }
}
