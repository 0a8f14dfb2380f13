/*
 * Checks that flipping DriverInfo.isLogin makes the toggle setup done by ApolloInitHelper reload
 * toggles and rebuild the common request params. Before the flip, the test points toggles_file at
 * a new temp file holding only t_new. After the flip, every toggle facade reports t_new as on and
 * the asset's toggle as off. tearDown clears the property so later tests read their own toggle
 * source.
 */
package com.peltelin.driver.app.third.apollo

import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.ToggleApi
import com.didi.sdk.business.api.ToggleProvider
import com.didichuxing.apollo.sdk.FeatureToggles
import com.didichuxing.apollo.sdk.ToggleCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApolloInitHelperTest {
    private val file = File.createTempFile("toggles", ".json").apply { deleteOnExit() }

    @After
    fun tearDown() {
        System.clearProperty("toggles_file")
    }

    @Test
    fun loginChangeReloadsTogglesWithFreshCommonParams() {
        // The app's start has run ApolloInitHelper.init(app); the toggles came from the asset.
        assertTrue(ToggleCenter.getToggle("kfdriver_broadorder_cache").allow())
        // The file must exist and the property must be set before the flip, because the reload
        // reads it at that moment.
        file.writeText("""{"t_new": {"allow": true, "params": {"n": 5}}}""")
        System.setProperty("toggles_file", file.absolutePath)
        DriverInfo.instance.carLevel = "L2"
        DriverInfo.instance.registeredCity = null
        // The change of value is the trigger, whichever value isLogin held. carLevel and
        // registeredCity are set first so the rebuilt params include them.
        DriverInfo.instance.isLogin = !DriverInfo.instance.isLogin

        assertTrue(ToggleProvider.get().getToggle("t_new", false).allow())
        // The experiment param n reads 5 from the new file, where 0 is the fallback.
        assertEquals(5, ToggleApi.getInstance().getToggle("t_new").getExperiment().getParam("n", 0))
        assertTrue(ToggleCenter.getToggle("t_new").isEnabled)
        assertTrue(FeatureToggles.getToggle("t_new").isEnabled)
        // The reload replaces the whole toggle set, so the asset's toggle is no longer enabled.
        assertFalse(FeatureToggles.getToggle("kfdriver_broadorder_cache").isEnabled)
        val params = ToggleCenter.getRequestParams()
        assertEquals("L2", params["car_level"])
        // A null registered city is sent as an empty string. company_id is 1 with nothing set by
        // this test.
        assertEquals("", params["registered_city"])
        assertEquals("1", params["company_id"])
    }
}
