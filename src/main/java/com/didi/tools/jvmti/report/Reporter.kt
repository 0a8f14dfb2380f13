/*
 * Abstraction for sending one event: a key plus a map of fields.
 */
package com.didi.tools.jvmti.report

interface Reporter {
    fun report(key:String, info:Map<String, Any>)
}
