/*
 * Checks that PayApi.getInstance returns one shared instance, the same one InstanceCache holds.
 * Its register overloads feed ProviderRegistry and ListenerRegistry. The provider read back from
 * the registry adds the registered token to the params under token and reads the params anew on
 * each call.
 */
package com.kf.universal.base.api

import android.content.Context
import com.kf.universal.base.api.callback.ParamsProvider
import com.kf.universal.base.api.callback.PayListener
import com.kf.universal.base.cache.InstanceCache
import com.kf.universal.base.registry.ListenerRegistry
import com.kf.universal.base.registry.ProviderRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PayApiTest {
    @Test fun registersIntoTheRegistries() {
        val api = PayApi.getInstance()
        assertSame(api, PayApi.getInstance())
        assertSame(api, InstanceCache.get(PayApi::class.java))
        var params = hashMapOf<String, Any>("oid" to "o1")
        api.register(object : ParamsProvider {
            // Returns whatever the captured var holds at call time, so reassigning params below
            // shows whether the registry reads the params on each call or keeps a copy.
            override fun getParams(context: Context?) = params
            override fun getToken(context: Context?) = "t1"
        })
        val provider = ProviderRegistry.getProvider()
        // The registry's provider merges getToken's value into the map under token.
        assertEquals(mapOf("token" to "t1", "oid" to "o1"), provider.getParams(null))
        params = hashMapOf("token" to "mine")
        // The params' own token key is kept over getToken's t1.
        assertEquals(mapOf("token" to "mine"), provider.getParams(null))
        api.register(null as ParamsProvider?)
        // With null registered, the registry still returns a provider, whose token is empty and
        // whose params hold only that empty token.
        assertEquals(listOf("", mapOf("token" to "")), ProviderRegistry.getProvider().let { listOf(it.getToken(null), it.getParams(null)) })
        val listener = object : PayListener {}
        api.register(listener)
        // Listeners are appended, so the new one is last.
        assertSame(listener, ListenerRegistry.getListeners().last())
    }
}
