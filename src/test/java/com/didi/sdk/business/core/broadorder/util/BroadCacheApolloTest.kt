/*
 * Feeds toggle JSON to ApolloClient through a temp file named by the toggles_file system property
 * and checks the cache expiry and result tracking switch read from it. Each toggles call rewrites
 * the file and calls refresh, so every step reads only the JSON it just wrote.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.ApolloClient
import com.didi.sdk.business.core.broadorder.view.apollo.BroadOrderResultApollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BroadCacheApolloTest {
    private val file = File.createTempFile("toggles", ".json").apply { deleteOnExit() }

    private fun toggles(json: String) {
        file.writeText(json)
        System.setProperty("toggles_file", file.absolutePath)
        ApolloClient.instance.refresh()
    }

    @After
    fun tearDown() {
        System.clearProperty("toggles_file")
    }

    @Test
    fun followsTheBroadOrderToggles() {
        toggles("""{"kfdriver_broadorder_cache": {"allow": true, "params": {"cache_expire_time_second": 120}},
            "hhdriver_broadorder_result_notify_perf_track": {"allow": true}}""")
        // cache_expire_time_second of 120 is returned in milliseconds, 120,000.
        assertEquals(120_000L, BroadCacheApollo.getCacheExpireTimeMs())
        assertTrue(BroadOrderResultApollo.allowTrack())

        toggles("""{"kfdriver_broadorder_cache": {"allow": true, "params": {"cache_expire_time_second": 30}}}""")
        assertEquals(30_000L, BroadCacheApollo.getCacheExpireTimeMs())
        // A toggle missing from the JSON counts as not allowed.
        assertFalse(BroadOrderResultApollo.allowTrack())

        toggles("""{"kfdriver_broadorder_cache": {"allow": true}}""")
        // With no params the expiry falls back to 3,600,000 ms, one hour.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
    }
}
