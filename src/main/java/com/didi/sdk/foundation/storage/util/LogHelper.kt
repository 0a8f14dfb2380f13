/*
 * Sends storage logs to the business Logger, or, when systemLog is true, to Android Log, but only
 * in debug mode per StorageConfig.
 */
package com.didi.sdk.foundation.storage.util

import android.util.Log
import com.didi.sdk.business.api.Logger
import com.didi.sdk.foundation.storage.core.config.StorageConfig

/**
 *
 *@description
 *通用log显示
 */
object LogHelper {
    fun d(tag: String, msg: String, systemLog: Boolean) {
        if (!systemLog) {
            // Tag and msg are joined by one space: "Db" and "open" log as "Db open".
            Logger.getInstance().debug("$tag $msg")
        } else if (StorageConfig.getInstance().isDebug()) {
            Log.d(tag, msg)
        }
    }

    fun e(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            Logger.getInstance().error(tag, msg, throwable)
        } else if (StorageConfig.getInstance().isDebug()) {
            Log.e(tag, msg, throwable)
        }
    }
}
