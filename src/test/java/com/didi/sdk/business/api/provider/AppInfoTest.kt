/*
 * Checks that AppInfo answers each query by passing it to the AppInfoApi found through the service
 * loader, here TestAppInfoApi with fixed values, and that a fresh AppInfo built while no service
 * entries are visible answers null, zero or false. The second test swaps the thread's context
 * class loader only around the reflective constructor call. It puts the old loader back in a
 * finally block, so later code still finds the registered provider. The first test also ties the
 * other AppInfo's appId to this provider and its packageName to the app context.
 */
package com.didi.sdk.business.api.provider

import android.app.Activity
import android.content.Context
import com.didi.sdk.tools.utils.ktx.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.util.Collections
import java.util.Enumeration

/** The app's AppInfoApi, registered for the service loader in test resources META-INF/services. */
class TestAppInfoApi : AppInfoApi {
    override fun getContext(): Context = appContext
    override fun getActivity(): Activity? = null
    override fun getCurrentActivity(): Activity? = null
    override fun getDeviceId() = "dev-1"
    override fun getCityName() = "Springfield"
    override fun getAppName() = "Driver"
    override fun getAppId() = "app-7"
    override fun getChannel() = "store"
    override fun getSecretKey() = "secret"
    override fun getUserId() = "u-1"
    override fun getToken() = "tok"
    override fun getVersionCode() = 42
    override fun getPhoneNumber() = "555"
    override fun getLanguage() = "en"
    override fun getLongitude() = 116.4
    override fun getLatitude() = 39.9
    override fun isDebug() = true
    override fun getNetworkType() = 4
    override fun getConfig() = CONFIG

    companion object {
        /**
         * One shared AppConfig object, so the test can check by identity that AppInfo.config
         * returns the provider's own object.
         */
        val CONFIG = AppConfig()
    }
}

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {
    @Test
    fun answersThroughTheRegisteredProvider() {
        val info = AppInfo.getInstance()
        assertSame(appContext, info.context)
        assertNull(info.activity)
        assertEquals("app-7", info.appId)
        assertEquals("dev-1", info.deviceId)
        assertEquals(42, info.versionCode)
        // A delta of 0.0 requires exactly the double the provider returns, 39.9.
        assertEquals(39.9, info.latitude, 0.0)
        assertEquals(4, info.networkType)
        assertTrue(info.isDebug)
        assertSame(TestAppInfoApi.CONFIG, info.config)
        // The Kotlin app identity reads its app id from here.
        assertEquals("app-7", com.didi.sdk.business.api.AppInfo.instance.appId)
        // The package name is not supplied by the provider; it has to match the app context's
        // package.
        assertEquals(appContext.packageName, com.didi.sdk.business.api.AppInfo.instance.packageName)
    }

    @Test
    fun answersNullZeroOrFalseWhenNoneIsRegistered() {
        // The shared instance has found TestAppInfoApi, so a new one looks up while the thread's
        // class loader shows no META-INF/services entries.
        val thread = Thread.currentThread()
        val prior = thread.contextClassLoader
        // The wrapping loader passes every lookup to the prior loader except service descriptor
        // lookups, which come back empty, so a service-loader search finds no provider.
        thread.contextClassLoader = object : ClassLoader(prior) {
            override fun getResources(name: String): Enumeration<URL> =
                if (name.startsWith("META-INF/services/")) Collections.emptyEnumeration() else super.getResources(name)
        }
        val info = try {
            // The private constructor is called by reflection because getInstance would return the
            // shared instance that already holds TestAppInfoApi.
            AppInfo::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } finally {
            thread.contextClassLoader = prior
        }
        // One list comparison checks all six defaults at once: null for object results, 0 and 0.0
        // for numbers, false for the flag.
        assertEquals(listOf(null, null, null, 0, 0.0, false),
            listOf(info.context, info.appId, info.config, info.versionCode, info.latitude, info.isDebug))
    }
}
