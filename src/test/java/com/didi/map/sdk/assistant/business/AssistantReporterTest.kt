/*
 * Checks the attributes AssistantReporter puts on recorded Omega events: location strings, the
 * driving biz id, the product and path from AssistantManager, and codes mapped to method letters.
 */
package com.didi.map.sdk.assistant.business

import com.didi.map.sdk.assistant.AssistantConfig
import com.didi.map.sdk.assistant.net.action.ActionResult
import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssistantReporterTest {

    private fun last() = Omega.getEvents().last()

    @Test
    fun reportsSendParamsAsWritten() {
        Omega.clearEvents()
        AssistantManager.getInstance().product = "p1"
        AssistantManager.getInstance().path = "/v.pcm"
        val poi = RpcPoiBaseInfo().apply { lng = 116.3; lat = 39.9 }

        AssistantConfig.OmegaConfig.setDrivingBiz(true)
        AssistantReporter.reportActive(poi, "u", "pg", "m", "s")
        assertEquals("pub_navi_hmi_didi_assistant_active_en", last().eventId)
        // reportActive writes the location as longitude then latitude, 116.3,39.9, and adds
        // g_BizId driving because driving biz is on.
        assertEquals(mapOf("location" to "116.3,39.9", "user_id" to "u", "page_id" to "pg", "method" to "m",
            "session_id" to "s", "product" to "p1", "g_BizId" to "driving"), last().attrs)

        // A null POI gives an empty location; code 4 maps to method f, and the text attribute
        // carries the manager's path.
        AssistantReporter.reportCloseReport(null, "pg", "u", "s", 4)
        assertEquals(listOf("", "f"), listOf(last().attrs["location"], last().attrs["method"]))
        assertEquals("/v.pcm", last().attrs["text"])
        val codes = listOf(1, 2, 3).map { AssistantReporter.reportCloseReport(poi, "pg", "u", "s", it); last().attrs["method"] }
        assertEquals(listOf("v", "c", "a"), codes)

        AssistantConfig.OmegaConfig.setDrivingBiz(false)
        AssistantReporter.reportIconShow("u", 116.3, 39.9, "s")
        // reportIconShow puts its third argument first, so 116.3 and 39.9 come out as 39.9,116.3,
        // and no biz id is added once driving is off.
        assertEquals("39.9,116.3", last().attrs["location"])
        assertFalse(last().attrs.containsKey("g_BizId"))
        AssistantReporter.reportIconShowDetail("u", 0.0, 39.9, "s", true, 7)
        // A zero second argument gives an empty location, and a true mic flag is written as 1.
        assertEquals(listOf("", 1), listOf(last().attrs["location"], last().attrs["micpermission"]))
        AssistantReporter.reportBtError(5)
        // reportBtError still carries g_BizId driving with driving off, and only the error code
        // besides.
        assertEquals(mapOf("g_BizId" to "driving", "errorcode" to 5), last().attrs)

        fun action(a: String, p: String?) = ActionResult().apply { action = a; chat_purpose = p }
        val purposes = listOf(action("chat_broadcast", "joke"), action("shutdown", "joke"), action("chat_broadcast", null), null)
            .map { AssistantReporter.reportAction(it, "u", "s", "r", "a"); last().attrs["chat_purpose"] }
        // chat_purpose is set only for a chat_broadcast action that has a purpose; another action,
        // a null purpose or a null result leave it null.
        assertEquals(listOf("joke", null, null, null), purposes)
        assertEquals("p1", last().attrs["product"])
    }
}
