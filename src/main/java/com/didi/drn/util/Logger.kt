/*
 * Sends all log text to one replaceable DRNLogger; until setLogger supplies one, messages are
 * silently dropped.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

object Logger {

    // Default logger discards all messages until one is set
    private var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
        }
    }

    /**
     * A null argument keeps the current logger.
     */
    fun setLogger(logger: DRNLogger?) {
        if (logger != null) {
            this.logger = logger
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    fun log(tag: String, msg: String) {
        // For example, log("Net", "ok") emits "[ DRN ] Net:-- ok".
        logger.log("[ DRN ] $tag:-- $msg")
    }

    /**
     * Same format and sink as log(tag, msg).
     */
    fun loge(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }

}
