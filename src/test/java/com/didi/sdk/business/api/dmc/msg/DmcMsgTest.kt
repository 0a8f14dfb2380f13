/*
 * Checks that DmcMsg parses msg_body into the type named by a DmcMsgType and takes its header
 * fields from a UnifyReq, or falls back to defaults when built from a JSONObject.
 */
package com.didi.sdk.business.api.dmc.msg

import com.didi.sdk.business.api.dmc.DmcMsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.google.gson.JsonParseException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DmcMsgTest {
    data class Body(val text: String? = null, val count: Int = 0)

    /**
     * An anonymous subclass, so Body stays recorded as the argument of its generic supertype.
     */
    private val type = object : DmcMsgType<Body>() {}

    @Test
    fun parsesBodyIntoTheNamedTypeAndTakesHeaders() {
        val req = UnifyReq().apply {
            id = 7; msg_id = "m1"; msg_type = "notice"; business_id = 260; expire_time = 60
            level = "high"; media = "tts"; msg_body = """{"text": "hi", "count": 3}"""
        }
        val fromReq = DmcMsg(req, type)
        assertEquals(Body("hi", 3), fromReq.body)
        assertEquals(listOf<Any>(7, "m1", "notice", 260, 60, "high", "tts"), with(fromReq) {
            listOf(id, msgId, msgType, businessId, expireTime, level, media) })

        val fromJson = DmcMsg(JSONObject("""{"text": "yo"}"""), type)
        // count is absent from the JSON and reads 0.
        assertEquals(Body("yo", 0), fromJson.body)
        // Built from JSON, the header fields take UnifyReq's defaults and empty strings.
        assertEquals(listOf<Any>(UnifyReq.DEFAULT_ID, "", "", UnifyReq.DEFAULT_BUSINESS_ID,
            UnifyReq.DEFAULT_EXPIRE_TIME, "", ""), with(fromJson) {
            listOf(id, msgId, msgType, businessId, expireTime, level, media) })

        req.msg_body = """{"text": """
        try {
            DmcMsg(req, type)
            // Reached only if parsing succeeds, which fails the test; a JsonParseException skips
            // it.
            throw AssertionError("malformed body parsed")
        } catch (expected: JsonParseException) {
        }
    }
}
