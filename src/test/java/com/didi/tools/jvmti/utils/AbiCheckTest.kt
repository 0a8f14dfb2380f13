/*
 * Tests permissionCheck against toggle states written to a temp JSON file. The file's path goes
 * into the toggles_file system property and ApolloClient is refreshed to read it. The assertions
 * expect true only when the running SDK level lies inside the inclusive min and max bounds, the
 * ABI is one this device supports, tech_jvmti_config allows it, and this device's tag is absent
 * from the comma-separated ti_hook_select list. tearDown clears the property after each test.
 */
package com.didi.tools.jvmti.utils

import android.os.Build
import com.didi.sdk.business.api.ApolloClient
import com.didi.sdk.tools.utils.ktx.appContext
import com.didichuxing.security.safecollector.DeviceCollector
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AbiCheckTest {
    private val file = File.createTempFile("toggles", ".json").apply { deleteOnExit() }

    private fun jvmtiConfig(allow: Boolean, hookSelect: String) {
        file.writeText("""{"tech_jvmti_config": {"allow": $allow, "params": {"ti_hook_select": "$hookSelect"}}}""")
        System.setProperty("toggles_file", file.absolutePath)
        // Without this refresh, the next check would still see the toggle values read before the
        // file was rewritten.
        ApolloClient.instance.refresh()
    }

    @After
    fun tearDown() {
        System.clearProperty("toggles_file")
    }

    @Test
    fun permitsOnlyInRangeWithAbiSwitchOnAndDeviceNotSelected() {
        val sdk = Build.VERSION.SDK_INT
        val abi = Build.SUPPORTED_ABIS[0]
        jvmtiConfig(true, "other_device")
        // The bounds are inclusive: sdk equal to both bounds passes. A range that starts one above
        // or ends one below the current level fails.
        assertTrue(permissionCheck(sdk, sdk, abi, appContext))
        assertTrue(permissionCheck(sdk - 5, sdk + 5, abi, appContext))
        assertFalse(permissionCheck(sdk + 1, sdk + 5, abi, appContext))
        assertFalse(permissionCheck(sdk - 5, sdk - 1, abi, appContext))
        // An unknown ABI fails even though the range and the toggle both match.
        assertFalse(permissionCheck(sdk, sdk, "no-such-abi", appContext))

        // Adding this device's own tag to the list turns the same range and ABI into a refusal.
        jvmtiConfig(true, "other_device," + DeviceCollector.getDeviceTag(appContext))
        assertFalse(permissionCheck(sdk, sdk, abi, appContext))

        // With allow false, everything else that passed above is refused.
        jvmtiConfig(false, "")
        assertFalse(permissionCheck(sdk, sdk, abi, appContext))
    }
}
