/*
 * Checks under Robolectric that MapConfig exposes the license id and the map type from the bundled
 * settings file as plain integers.
 */
package com.didi.sdk.foundation.map

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapConfigTest {
    @Test
    fun credentialsAndMapTypeComeFromTheSettings() {
        // src/main/resources/app_config.properties: map_license_id=10001, map_type=1
        assertEquals(10001, MapConfig.Credentials.licenseId)
        assertEquals(1, MapConfig.mapType)
    }
}
