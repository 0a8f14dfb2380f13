package com.didi.common.vendor

import android.content.Context
import android.content.ContextWrapper
import org.robolectric.RuntimeEnvironment
import com.didi.common.map.MapVendor
import com.didi.common.map.MapVendor.DIDI
import com.didi.common.map.MapVendor.DMAP_ONLY
import com.didi.common.map.MapVendor.GOOGLE
import com.didi.common.map.MapVendor.TENCENT
import com.didi.sdk.business.api.ApolloClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MapVendorResolverTest {

    private fun app(pkg: String): Context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getApplicationContext(): Context = this
        override fun getPackageName() = pkg
    }

    private fun toggles(on: Boolean) {
        val file = File.createTempFile("toggles", ".json").apply { deleteOnExit() }
        file.writeText("""{"didimap_android_new_map_type_toggle": {"allow": $on},
            "sofa_driver_didi_map": {"allow": $on}, "didimap_android_map_type_toggle": {"allow": $on},
            "hawaii_show_google_tile_toggle": {"allow": $on},
            "didimap_android_hwi_navi_feature_toggle": {"allow": $on, "params": {"NAVI_FEATURE": "lane"}}}""")
        System.setProperty("toggles_file", file.absolutePath)
        ApolloClient.instance.refresh()
    }

    private fun resolve(vendor: MapVendor?, pkg: String) = MapVendorResolver.resolveVendor(vendor, app(pkg))

    @Test
    fun resolvesVendorAndFeaturesFromPackageAndToggles() {
        toggles(true)
        assertEquals(GOOGLE, resolve(GOOGLE, "com.sdu.didi.psnger"))
        assertEquals(DIDI, resolve(DMAP_ONLY, "com.sdu.didi.psnger"))
        assertEquals(DIDI, resolve(null, "com.sdu.didi.psnger"))
        assertEquals(TENCENT, resolve(GOOGLE, "com.sdu.didi.gsui"))
        assertEquals(DIDI, resolve(TENCENT, "com.didichuxing.provider"))
        assertEquals(GOOGLE, resolve(DIDI, "com.app99.driver"))
        assertEquals(DIDI, resolve(GOOGLE, "com.sdu.didi.gsui.hk"))
        assertEquals(GOOGLE, resolve(DIDI, "com.x.didiglobal.y"))
        assertEquals(TENCENT, resolve(TENCENT, "didiglobal.y"))
        assertEquals(DIDI, resolve(null, "com.other"))
        assertEquals(DIDI, MapVendorResolver.resolveVendor(null, null))
        assertTrue(MapVendorResolver.isMapTypeToggleEnabled())
        assertEquals("lane", MapVendorResolver.getNaviFeature())
        assertTrue(MapVendorResolver.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")))
        assertFalse(MapVendorResolver.isHawaiiGoogleTileEnabled(app("com.other")))
        assertFalse(MapVendorResolver.isHawaiiGoogleTileEnabled(null))

        toggles(false)
        assertEquals(DIDI, resolve(GOOGLE, "com.sdu.didi.gsui"))
        assertEquals(TENCENT, resolve(TENCENT, "com.didichuxing.provider"))
        assertFalse(MapVendorResolver.isMapTypeToggleEnabled())
        assertEquals("", MapVendorResolver.getNaviFeature())
        assertFalse(MapVendorResolver.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")))
    }
}
