/*
 * Exercises AddressUtils helpers: a click throttle driven by the Robolectric clock, dp/px
 * conversion, city name and model conversions, select-point pair lookups, confirm-page names, and
 * keyboard, screen and network checks. Density and qualifier changes stay in force until the test
 * ends, so the order of steps matters.
 */
package com.sdk.address.util

import android.content.Context
import android.os.PowerManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.sdk.poibase.*
import com.sdk.poibase.model.*
import com.sdk.poibase.model.city.RpcCity
import com.sdk.address.util.AddressUtils as U
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.net.ConnectException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddressUtilsTest {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    private fun city(id: Int, name: String?, group: String? = null) =
        RpcCity().apply { cityId = id; this.name = name; lat = 39.5f; lng = 116.25f; this.group = group }

    private fun pair(t: Int, p: RpcPoi?) = PoiSelectPointPair().apply { addressType = t; rpcPoi = p }

    @Test
    fun clicksDensityAndCities() {
        // The clock moves an hour ahead so the first call is far from any earlier click.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        val clicks = listOf(0L, 500, 600, 1000).map { ShadowSystemClock.advanceBy(Duration.ofMillis(it)); U.isFrequentClick() }
        // A frequent click doesn't move the reference time. The third call is 1100 ms after the
        // first and passes; the fourth, 1000 ms after the third, counts as frequent.
        assertEquals(listOf(false, true, false, true), clicks)

        ctx.resources.displayMetrics.density = 2.75f
        // At density 2.75, 10 dp × 2.75 = 27.5 rounds to 28 px, and 28 px / 2.75 ≈ 10.18 gives 10
        // dp.
        assertEquals(listOf(28, 10), listOf(U.dp2px(ctx, 10f), U.px2dp(ctx, 28f)))

        // "北京市" loses its suffix, but the two-character "沙市" is kept as it is.
        assertEquals(listOf("北京", "沙市"), listOf("北京市", "沙市").map { U.removeCitySuffix(ctx, it) })
        // Names that differ only in case still match when the ids match.
        assertTrue(U.isSameCityStrict(city(1, "Beijing"), city(1, "BEIJING")))

        val info = U.toPoiBaseInfo(city(2, "上海市"), ctx)
        // The suffix is stripped, and 39.5f and 116.25f are exact in binary, so the widened
        // doubles compare equal.
        assertEquals(listOf<Any>("上海", 2, 39.5, 116.25), listOf(info.city_name, info.city_id, info.lat, info.lng))
        val back = U.toRpcCity(info)
        assertEquals(listOf<Any>(2, "上海", 39.5f, 116.25f), listOf(back.cityId, back.name, back.lat, back.lng))
        // An empty city name yields null instead of a city.
        assertNull(U.toRpcCity(RpcPoiBaseInfo().apply { city_name = ""; city_id = 2 }))
        // A group of "" counts as having no group.
        assertTrue(U.hasCityWithoutGroup(arrayListOf(city(1, "a", "A"), city(2, "b", ""))))
        assertFalse(U.hasCityWithoutGroup(arrayListOf(city(1, "a", "A"))))
    }

    @Test
    fun pairsPagesServicesAndErrors() {
        val poi = RpcPoi()
        // A type-2 pair with a null poi doesn't count, and null entries are skipped.
        assertFalse(U.hasPointOfTypeTwo(arrayListOf(pair(2, null), pair(1, poi))))
        assertTrue(U.hasPointOfTypeTwo(arrayListOf(null, pair(2, poi))))
        val one = pair(1, poi)
        // Returns the first type-1 pair that has a poi, as the same instance.
        assertSame(one, U.findTypeOnePoint(arrayListOf(pair(1, null), one, pair(1, poi))))

        val pages = (1..5).map { U.confirmPageName(PoiSelectParam().apply { confirmEntrancePage = "own"; entranceDepartureConfirmPageType = it }) }
        // Types 1–4 have fixed page names, and type 5 yields confirmEntrancePage.
        assertEquals(listOf("startdestination", "checkpage", "orderblock", "airportpage", "own"), pages)
        val wp = WayPointDataPair()
        // Each waypoint is framed by eight dashes on each side, and a null entry adds nothing.
        assertEquals("--------$wp--------", U.wayPointsToString(arrayListOf(wp, null)))

        val edit = EditText(ctx)
        val imm = shadowOf(ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        U.showKeyboard(ctx, edit)
        assertTrue(imm.isSoftInputVisible)
        U.hideKeyboard(ctx, edit)
        assertFalse(imm.isSoftInputVisible)
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi")
        assertTrue(U.isLargeScreen(ctx))
        assertTrue(U.isScreenOn(ctx))
        shadowOf(ctx.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(false)
        assertFalse(U.isScreenOn(ctx))

        assertTrue(U.isNetworkException(ConnectException()))
        // Only the exception itself is tested, not its cause.
        assertFalse(U.isNetworkException(RuntimeException(ConnectException())))
    }
}
