/*
 * Feeds HttpCallback BaseResponse objects and exceptions, and records what reaches its
 * PayServiceCallback as strings in call order. With errno 0, data is mapped to Data. Missing data
 * gives an empty Data, while a JSON array gives the generic failure with code -1. A non-zero errno
 * passes its code and errmsg through, and an IOException gives the generic failure too. With a
 * null callback, the same outcomes are only logged under the HttpCallback tag.
 */
package com.kf.universal.base.http.callback

import com.google.gson.JsonParser
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.pay.onecar.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class HttpCallbackTest {
    class Data { var id: String? = null }

    /**
     * Builds a response whose data is a parsed JSON tree, or null when no text is given.
     */
    private fun response(errno: Int, data: String?, errmsg: String? = null) = BaseResponse().also {
        it.errno = errno
        it.errmsg = errmsg
        it.data = data?.let(JsonParser::parseString)
    }

    @Test fun handsEachOutcomeToTheCallback() {
        val context = RuntimeEnvironment.getApplication()
        // The generic failure text: code -1 followed by the localized universal_net_failed string.
        val failed = "-1 " + context.getString(R.string.universal_net_failed)
        val results = mutableListOf<String>()
        val http = HttpCallback(context, Data::class.java, object : PayServiceCallback<Data> {
            override fun onSuccess(result: Data) { results += "ok ${result.id}" }
            override fun onFail(error: Error) { results += "${error.code} ${error.message}" }
        })
        http.onSuccess(response(0, """{"id":"p1"}"""))
        // Null data still counts as success and yields a Data whose id is null.
        http.onSuccess(response(0, null))
        // A top-level array cannot become Data, so this errno 0 response ends in onFail with the
        // generic error.
        http.onSuccess(response(0, "[1]"))
        http.onSuccess(response(1001, null, "busy"))
        // The exception's own message down is not passed on. The callback gets the generic error
        // instead.
        http.onFailure(IOException("down"))
        assertEquals(listOf("ok p1", "ok null", failed, "1001 busy", failed), results)
        ShadowLog.clear()
        HttpCallback(context, Data::class.java, null).run {
            onSuccess(response(0, null))
            onFailure(IOException("down"))
        }
        // With no callback, the log lines show the empty success data as {} and the exception
        // message on failure.
        assertEquals(listOf("success [] : {}", "fail [] : down"), ShadowLog.getLogsForTag("HttpCallback").map { it.msg })
    }
}
