/*
 * Checks that StorageService loaded through ServiceProviderLoader resolves to StorageServiceImpl.
 * Named storages written through one lookup are read back through another, the form with true
 * opens a storage apart from the plain name, and the state manager that was set is the one
 * returned. A second test checks how LogHelper routes messages between the logger and logcat.
 */
package com.didi.sdk.foundation.storage

import android.content.pm.ApplicationInfo
import android.util.Log
import com.didi.sdk.business.api.StateManager
import com.didi.sdk.business.api.StorageService
import com.didi.sdk.foundation.storage.util.LogHelper
import com.didichuxing.foundation.spi.ServiceProviderLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StorageServiceImplTest {
    /**
     * Loads again on each call; the assertions depend on data and the state manager persisting
     * across these lookups.
     */
    private fun service() = ServiceProviderLoader.load(StorageService::class.java).get()

    @Test
    fun opensNamedStoragesAndSharesTheStateManager() {
        assertTrue(service() is StorageServiceImpl)
        service().getMutableStorage("h3_kept").putString("k", "v")
        assertEquals("v", service().getStorage("h3_kept").getString("k", null))

        service().getMutableStorage("h3_run").putInt("n", 1)
        // With true the storage does not see the n written to the plain h3_run, yet later lookups
        // with the same flag share it.
        val run = service().getMutableStorage("h3_run", true)
        assertEquals(0, run.getInt("n", 0))
        run.putInt("n", 2)
        assertEquals(2, service().getStorage("h3_run", true).getInt("n", 0))

        val state = object : StateManager {}
        service().setStateManager(state)
        assertSame(state, service().stateManager)
    }

    @Test
    fun logHelperGoesToLoggerOrToLogcatOnlyInDebug() {
        val app = RuntimeEnvironment.getApplication()
        ShadowLog.clear()
        // With false the message goes to logcat under DriverLog as "Tag to logger"; with true it
        // is dropped while the app is not debuggable.
        LogHelper.d("Tag", "to logger", false)
        LogHelper.d("Tag", "dropped", true)
        // Marks the app debuggable so the true path logs under the caller's own tag.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        LogHelper.d("Tag", "to logcat", true)
        LogHelper.e("Tag", "failed", null, false)
        // Keeps only this test's lines out of whatever else logcat holds.
        val logs = ShadowLog.getLogs().filter { it.msg.contains("to ") || it.msg.contains("dropped") || it.msg == "failed" }
        assertEquals(listOf("DriverLog" to "Tag to logger", "Tag" to "to logcat", "Tag" to "failed"), logs.map { it.tag to it.msg })
        // e logs at error level.
        assertEquals(Log.ERROR, logs.last().type)
    }
}
