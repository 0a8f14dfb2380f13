/*
 * Checks that HandlerFactory picks a handler from its first argument and that the face-agreement
 * handler reports through the sink registered with JsBridgeUtils. The sink has to be registered
 * before any handler call, because every reply and event asserted below is read from the list it
 * fills. The test also checks that DelegatingHandler passes builders on only once a relay is set.
 */
package com.ralterix.dfbasesdk.webview.handler

import com.ralterix.dfbasesdk.event.SignAgreementEvent
import com.ralterix.dfbasesdk.utils.JsBridgeUtils
import com.ralterix.dfbasesdk.webview.CloseEvent
import com.ralterix.dfbasesdk.webview.JsResponseBuilder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlerTest {
    /**
     * Clearing the sink after each test stops later tests from writing into this test's list.
     */
    @After fun unregister() = JsBridgeUtils.register(null)

    @Test fun factoryPicksTheHandlerAndSignFaceAgreementReplies() {
        val sent = mutableListOf<Any>()
        JsBridgeUtils.register { sent += it }
        val appeal = HandlerFactory.create("scene_appeal", "https://appeal.example", 3, null)
        assertTrue(appeal is AppealHandler)
        assertFalse(appeal.handle("signFaceAgreement", JSONObject()))
        assertTrue(HandlerFactory.create(null, null, 0, null) is DefaultHandler)
        assertTrue(HandlerFactory.create("other", null, 0, null) is DefaultHandler)
        // The two agreement handlers differ only in the va value of the last argument, and that
        // value decides what reset() sends.
        val verified = HandlerFactory.create("scene_sign_face_agreement", null, 0, "https://face.example?va=1")
        assertTrue(verified.handle("signFaceAgreement", JSONObject("""{"agree":1}""")))
        assertFalse(verified.handle("close", JSONObject()))
        verified.reset()
        HandlerFactory.create("scene_sign_face_agreement", null, 0, "https://face.example?va=0").reset()
        // Expected order: handle() sends the JSON reply and then a SignAgreementEvent with agree
        // 1; the va=1 reset sends a CloseEvent; the va=0 reset sends an item whose text is "null".
        // The unhandled "close" call and AppealHandler send nothing.
        assertEquals(listOf("""{"action":"signFaceAgreement","data":{"agree":1}}""", "1", "CloseEvent", "null"), sent.map {
            when (it) { is SignAgreementEvent -> it.agree.toString(); is CloseEvent -> "CloseEvent"; else -> it.toString() }
        })
        val delegating = DelegatingHandler()
        assertFalse(delegating.handle("signFaceAgreement", JSONObject("""{"agree":1}""")))
        val relayed = mutableListOf<JsResponseBuilder>()
        val builder = JsResponseBuilder("x")
        // The relay is still unset here, so this dispatch is dropped and the list holds the
        // builder once.
        delegating.dispatch(builder)
        delegating.setRelay { relayed += it }
        delegating.dispatch(builder)
        assertEquals(listOf(builder), relayed)
    }
}
