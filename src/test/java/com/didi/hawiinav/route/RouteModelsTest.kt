/*
 * Checks equality of RouteInfo and PoiInfo, the toll text for each toll kind, and PoiInfo's
 * distance test and its two copy paths.
 */
package com.didi.hawiinav.route

import com.didi.map.outer.model.LatLng
import org.junit.Assert.*
import org.junit.Test

class RouteModelsTest {

    private fun step(code: String) = RouteStep().apply { this.code = code; tag = "t"; location = LatLng(39.9, 116.3) }

    private fun route(vararg codes: String) = RouteInfo().apply {
        durationMinutes = 12; sourceId = 3; type = 1; routeId = "r"; startName = "a"; endName = "b"
        instruction = "i"; title = "x"; steps = arrayListOf(*codes.map { step(it) }.toTypedArray())
    }

    @Test
    fun routeInfoEqualsAndTollText() {
        assertEquals(route("1", "2"), route("1", "2"))
        assertNotEquals(route("1", "2"), route("1", "3"))
        // A route whose steps are null still equals one with a single step of another code.
        assertEquals(route("1"), route("9").apply { steps = null })
        val alt = route("1").apply { alternateSteps = arrayListOf<RouteStep?>(step("1"), null) }
        // alternateSteps take part in equality, null entries included.
        assertNotEquals(alt, route("1").apply { alternateSteps = arrayListOf(step("1"), step("2")) })
        assertEquals(alt, route("1").apply { alternateSteps = arrayListOf<RouteStep?>(step("1"), null) })

        val r = RouteInfo()
        // Kinds 1 and 2 each have their own text, and kind 3 has none.
        assertEquals(listOf("全路段收费", "部分路段收费", ""), (1..3).map { r.setTollKind(it); r.tollText })
        r.setTollKind(RouteInfo.KIND_ONE)
        r.setDurationMinutes(2)
        // Setting the duration leaves KIND_ONE's toll text, the same text as kind 1's.
        assertEquals(listOf(2, "全路段收费"), listOf(r.durationMinutes, r.tollText))
    }

    @Test
    fun poiInfoNearCopyAndEquals() {
        val a = PoiInfo().apply { name = "n"; code = "c"; tag = "t"; location = LatLng(39.9, 116.3) }
        val b = PoiInfo().apply { location = LatLng(39.901, 116.3) }
        // 0.001 degrees of latitude is about 111.2 m, so a limit of 112 passes and a limit of 111
        // fails.
        assertTrue(a.isNear(b, 112))
        assertFalse(a.isNear(b, 111))
        assertTrue(a.isNear(a.copy(), 0))
        // A PoiInfo with no location is not near a located one, even within 1000.
        assertFalse(a.isNear(PoiInfo(), 1000))

        val copy = a.copy()
        assertEquals("n", copy.name)
        assertEquals(a, copy)
        a.extra = "e"
        val copied = PoiInfo(a)
        // The copy constructor leaves name empty yet copies extra, and the result still equals a,
        // so name is not compared.
        assertEquals("", copied.name)
        assertEquals("e", copied.extra)
        assertEquals(a, copied)
        assertNotEquals(a, a.copy().apply { tag = "u" })
        assertNotEquals(a, a.copy().apply { location = LatLng(0.0, 0.0) })
        assertEquals(PoiInfo().apply { code = "c" }, PoiInfo(PoiInfo().apply { code = "c" }))
        // A RouteStep with the same code, tag and location equals a, whatever its index and label.
        assertEquals(a, step("c").apply { index = 5; label = "l" })
    }
}
