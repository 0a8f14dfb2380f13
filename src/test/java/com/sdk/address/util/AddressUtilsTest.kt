package com.sdk.address.util

import android.content.Context
import android.os.PowerManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.PoiSelectPointPair
import com.sdk.poibase.WayPointDataPair
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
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

    private fun pair(type: Int, poi: RpcPoi?) = PoiSelectPointPair().apply { addressType = type; rpcPoi = poi }

    @Test
    fun clicksDensityAndCities() {
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        val clicks = listOf(0L, 500, 600, 1000).map { ShadowSystemClock.advanceBy(Duration.ofMillis(it)); AddressUtils.isFrequentClick() }
        assertEquals(listOf(false, true, false, true), clicks)

        ctx.resources.displayMetrics.density = 2.75f
        assertEquals(28, AddressUtils.dp2px(ctx, 10f))
        assertEquals(10, AddressUtils.px2dp(ctx, 28f))

        assertEquals("北京", AddressUtils.removeCitySuffix(ctx, "北京市"))
        assertEquals("沙市", AddressUtils.removeCitySuffix(ctx, "沙市"))
        assertEquals("", AddressUtils.removeCitySuffix(ctx, null))
        assertTrue(AddressUtils.isSameCityStrict(city(1, "Beijing"), city(1, "BEIJING")))
        assertFalse(AddressUtils.isSameCityStrict(city(1, "Beijing"), city(1, "Bj")))
        assertFalse(AddressUtils.isSameCityStrict(city(1, "a"), null))
        assertTrue(AddressUtils.isSameCityStrict(null, null))

        val info = AddressUtils.toPoiBaseInfo(city(2, "上海市"), ctx)
        assertEquals(listOf<Any>("上海", 2, 39.5, 116.25), listOf(info.city_name, info.city_id, info.lat, info.lng))
        assertNull(AddressUtils.toPoiBaseInfo(null, ctx))
        val back = AddressUtils.toRpcCity(info)
        assertEquals(listOf<Any>(2, "上海", 39.5f, 116.25f), listOf(back.cityId, back.name, back.lat, back.lng))
        assertNull(AddressUtils.toRpcCity(RpcPoiBaseInfo().apply { city_name = ""; city_id = 2 }))
        assertNull(AddressUtils.toRpcCity(RpcPoiBaseInfo().apply { city_name = "x"; city_id = 0 }))
        assertTrue(AddressUtils.hasCityWithoutGroup(arrayListOf(city(1, "a", "A"), city(2, "b", ""))))
        assertFalse(AddressUtils.hasCityWithoutGroup(arrayListOf(city(1, "a", "A"))))
        assertFalse(AddressUtils.hasCityWithoutGroup(null))
    }

    @Test
    fun pairsPagesServicesAndErrors() {
        val poi = RpcPoi()
        assertFalse(AddressUtils.hasPointOfTypeTwo(arrayListOf(pair(2, null), pair(1, poi))))
        assertTrue(AddressUtils.hasPointOfTypeTwo(arrayListOf(null, pair(2, poi))))
        val one = pair(1, poi)
        assertSame(one, AddressUtils.findTypeOnePoint(arrayListOf(pair(1, null), one, pair(1, poi))))
        assertNull(AddressUtils.findTypeOnePoint(arrayListOf(pair(2, poi))))

        val pages = (1..5).map { AddressUtils.confirmPageName(PoiSelectParam().apply { confirmEntrancePage = "own"; entranceDepartureConfirmPageType = it }) }
        assertEquals(listOf("startdestination", "checkpage", "orderblock", "airportpage", "own"), pages)
        val wp = WayPointDataPair()
        assertEquals("--------$wp--------", AddressUtils.wayPointsToString(arrayListOf(wp, null)))
        assertEquals("", AddressUtils.wayPointsToString(null))

        val edit = EditText(ctx)
        val imm = shadowOf(ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        AddressUtils.showKeyboard(ctx, edit)
        assertTrue(imm.isSoftInputVisible)
        AddressUtils.hideKeyboard(ctx, edit)
        assertFalse(imm.isSoftInputVisible)
        assertFalse(AddressUtils.isLargeScreen(ctx))
        assertFalse(AddressUtils.isLargeScreen(null))
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi")
        assertTrue(AddressUtils.isLargeScreen(ctx))
        assertTrue(AddressUtils.isScreenOn(ctx))
        shadowOf(ctx.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(false)
        assertFalse(AddressUtils.isScreenOn(ctx))

        assertTrue(AddressUtils.isNetworkException(ConnectException()))
        assertFalse(AddressUtils.isNetworkException(RuntimeException(ConnectException())))
        assertFalse(AddressUtils.isNetworkException(null))
    }
}
