/*
 * Checks how MapVendorResolver picks a map vendor from a requested vendor and the app's package
 * name, and how its flags read toggles loaded by ApolloClient from a temporary JSON file.
 */
package com.didi.common.vendor

import android.content.Context
import android.content.ContextWrapper
import org.robolectric.RuntimeEnvironment
import com.didi.common.map.MapVendor
import com.didi.common.map.MapVendor.*
import com.didi.sdk.business.api.ApolloClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MapVendorResolverTest {

    /**
     * Returns itself as the application context, so the overridden package name also holds for
     * code that goes through getApplicationContext.
     */
    private fun app(pkg: String): Context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getApplicationContext(): Context = this
        override fun getPackageName() = pkg
    }

    /**
     * Writes every toggle with the same allow value, points the toggles_file property at the file
     * and refreshes the client so that it reads the new values.
     */
    private fun toggles(on: Boolean) {
        val file = File.createTempFile("toggles", ".json").apply { deleteOnExit() }
        file.writeText("""{"didimap_android_new_map_type_toggle": {"allow": $on},
            "sofa_driver_didi_map": {"allow": $on}, "didimap_android_map_type_toggle": {"allow": $on},
            "hawaii_show_google_tile_toggle": {"allow": $on},
            "didimap_android_hwi_navi_feature_toggle": {"allow": $on, "params": {"NAVI_FEATURE": "lane"}}}""")
        System.setProperty("toggles_file", file.absolutePath)
        ApolloClient.instance.refresh()
    }

    private val PAX = "com.sdu.didi.psnger"
    private val GSUI = "com.sdu.didi.gsui"
    private val PROVIDER = "com.didichuxing.provider"

    private fun resolve(vendor: MapVendor?, pkg: String) = MapVendorResolver.resolveVendor(vendor, app(pkg))

    @Test
    fun resolvesByPackageAndToggles() {
        toggles(true)
        // With toggles on, GOOGLE stays for PAX, DMAP_ONLY becomes DIDI, GSUI gets TENCENT,
        // PROVIDER gets DIDI, the first made-up package turns DIDI into GOOGLE, the second keeps
        // TENCENT, and null falls to DIDI.
        assertEquals(listOf(GOOGLE, DIDI, TENCENT, DIDI, GOOGLE, TENCENT, DIDI), listOf(resolve(GOOGLE, PAX),
            resolve(DMAP_ONLY, PAX), resolve(GOOGLE, GSUI), resolve(TENCENT, PROVIDER), resolve(DIDI, "com.x.didiglobal.y"),
            resolve(TENCENT, "didiglobal.y"), resolve(null, "com.other")))
        // A null context also resolves to DIDI.
        assertEquals(DIDI, MapVendorResolver.resolveVendor(null, null))
        assertTrue(MapVendorResolver.isMapTypeToggleEnabled())
        assertEquals("lane", MapVendorResolver.getNaviFeature())
        assertTrue(MapVendorResolver.isHawaiiGoogleTileEnabled(app(PAX)))
        assertFalse(MapVendorResolver.isHawaiiGoogleTileEnabled(app("com.other")))

        toggles(false)
        // With toggles off, GSUI falls back to DIDI and PROVIDER keeps TENCENT, the reverse of the
        // toggles-on results.
        assertEquals(listOf(DIDI, TENCENT), listOf(resolve(GOOGLE, GSUI), resolve(TENCENT, PROVIDER)))
        assertFalse(MapVendorResolver.isMapTypeToggleEnabled())
        assertEquals("", MapVendorResolver.getNaviFeature())
        assertFalse(MapVendorResolver.isHawaiiGoogleTileEnabled(app(PAX)))
        // Clears the property so that later tests do not pick up this file.
        System.clearProperty("toggles_file")
    }
}
