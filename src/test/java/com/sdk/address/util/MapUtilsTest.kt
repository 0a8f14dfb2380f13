/*
 * Exercises MapUtils: distance, coordinate-type mapping, a feature toggle read from a JSON file,
 * city matching, a click interval on the Robolectric clock, screen size, rec-sug emptiness,
 * conversion between POIs and stored records, and bitmap scaling. The toggle is re-read only on
 * refresh(), so the file must be written before each refresh.
 */
package com.sdk.address.util

import android.graphics.Bitmap
import com.didi.common.map.MapVendor
import com.didi.common.map.model.LatLng
import com.didi.sdk.business.api.ApolloClient
import com.sdk.poibase.model.*
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.recsug.RpcRecSug
import com.sdk.address.util.MapUtils as M
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

// Instrumented so that MapUtils reads System.currentTimeMillis from the Robolectric clock.
@Config(instrumentedPackages = ["com.sdk.address.util"])
@RunWith(RobolectricTestRunner::class)
class MapUtilsTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    private fun poi(name: String?, lat: Double = 39.9) =
        RpcPoi().apply { searchId = "s"; base_info = RpcPoiBaseInfo().apply { displayname = name; this.lat = lat; lng = 116.3; city_id = 1; poi_id = "p" } }

    private fun city(id: Int) = RpcCity().apply { cityId = id }

    @Test
    fun geometryTypesTogglesAndClicks() {
        // One degree of longitude on the equator is about 111319.5 m, checked within 1 m.
        assertEquals(111319.5, M.getDistance(LatLng(0.0, 0.0), LatLng(0.0, 1.0)), 1.0)
        // A null type falls back to 2, the same value as "gcj02".
        assertEquals(listOf(1, 3, 2, 2), listOf("bd09", "wgs84", "gcj02", null).map { M.coordinateTypeToInt(it) })
        assertEquals(listOf("bd09", "gcj02", "wgs84", "gcj02"), (1..4).map { M.intToCoordinateType(it) })
        assertEquals("wgs84", M.getCoordinateType(MapVendor.GOOGLE))
        assertEquals("gcj02", M.getCoordinateType(MapVendor.DIDI))

        // The file path is passed through the "toggles_file" property. The property is cleared
        // after the toggle steps so later refreshes don't read this file.
        val file = File.createTempFile("toggles", ".json").apply { deleteOnExit() }
        file.writeText("""{"map_new_city_list_page": {"allow": true}}""")
        System.setProperty("toggles_file", file.absolutePath)
        ApolloClient.instance.refresh()
        assertTrue(M.isNewCityListEnabled())
        // With an empty object the toggle is absent and reads as disabled.
        file.writeText("{}")
        ApolloClient.instance.refresh()
        assertFalse(M.isNewCityListEnabled())
        System.clearProperty("toggles_file")

        // The ids match, so the differing name doesn't matter.
        assertTrue(M.isSameCity(city(1), city(1).apply { name = "other" }))
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        val passed = listOf(0L, 500, 600, 1000).map { ShadowSystemClock.advanceBy(Duration.ofMillis(it)); M.isClickIntervalPassed() }
        // Only the first call and the one after a 1000 ms pause pass; the 500 and 600 ms gaps
        // don't.
        assertEquals(listOf(true, false, false, true), passed)

        // These are Robolectric's default screen pixels, before the qualifiers change below.
        assertEquals(listOf(320, 470), listOf(M.getScreenWidth(ctx), M.getScreenHeight(ctx)))
        assertFalse(M.isLargeScreen(ctx))
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi")
        assertTrue(M.isLargeScreen(ctx))
    }

    @Test
    fun poisAndBitmaps() {
        // A single POI with a null display name makes the result count as empty.
        assertTrue(M.isRecSugEmpty(RpcRecSug().apply { result = listOf(poi(null), poi("a")) }))
        assertFalse(M.isRecSugEmpty(RpcRecSug().apply { result = listOf(poi("a")) }))

        // The null entry, the empty name and the 0,0 coordinates are each dropped. Only "a" is
        // stored, carrying the owner id, source, type and extra passed in.
        val stored = M.toStoragePois(listOf(poi("a"), null, poi(""), poi("b", lat = 0.0).apply { base_info.lng = 0.0 }), 7L, "src", 3, "ex")
        val s = stored.single()
        assertEquals(listOf<Any?>(7L, "src", 3, "ex", "a", 39.9, 116.3, 1, "p"),
            listOf(s.ownerId, s.source, s.type, s.extra, s.displayName, s.lat, s.lng, s.cityId, s.poiId))
        s.searchId = "q"
        // The searchId comes from the stored record and srctag is a fixed value; the null entry is
        // skipped.
        val back = M.toRpcPois(listOf(s, null))
        val b = back.single().base_info
        assertEquals(listOf<Any?>("q", "android_recsug_na_cache_default", "a", 39.9, 116.3, 1, "p"),
            listOf(back[0].searchId, b.srctag, b.displayname, b.lat, b.lng, b.city_id, b.poi_id))

        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // A null context returns the bitmap unchanged.
        assertSame(bitmap, M.scaleBitmap(null, bitmap))
        ctx.resources.displayMetrics.density = 3f
        assertSame(bitmap, M.scaleBitmap(ctx, bitmap))
        ctx.resources.displayMetrics.density = 2f
        val scaled = M.scaleBitmap(ctx, bitmap)
        // Density 3 leaves the bitmap as it is, while density 2 gives 300 × 2/3 = 200 on each
        // side.
        assertEquals(listOf(200, 200), listOf(scaled.width, scaled.height))
    }
}
