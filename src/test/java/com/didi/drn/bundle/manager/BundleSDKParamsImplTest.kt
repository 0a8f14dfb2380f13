/*
 * Checks that BundleSDKParamsImpl answers from its config with two fixed versions, and that Logger
 * formats tagged lines and ignores a null logger.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.api.logger.DRNLogger
import com.didi.drn.core.BundleManagementModuleConfig
import com.didi.drn.util.Logger
import org.junit.Assert.*
import org.junit.Test

class BundleSDKParamsImplTest {

    @Test
    fun answersFromConfigWithFixedVersions() {
        val extra = mutableMapOf<String, Any?>("k" to 1)
        val params = BundleSDKParamsImpl(BundleManagementModuleConfig(12, "6.1.0", 1, "tok", extra))
        // The five config values come back in constructor order; rnVersion and interfaceVersion
        // are constants, not taken from the config.
        assertEquals(listOf<Any>(12, "6.1.0", 1, "tok", extra, "0.7403.303", "1.0.0"), listOf(params.accessKeyId, params.appVersion,
            params.cityId, params.token, params.extraParams, params.rnVersion, params.interfaceVersion))
    }

    @Test
    fun loggerSendsToTheSetLogger() {
        val lines = mutableListOf<String>()
        Logger.setLogger(object : DRNLogger { override fun log(msg: String) { lines += msg } })
        // Passing null after a real logger leaves that logger in place, since every line below
        // still reaches it.
        Logger.setLogger(null)
        Logger.log("plain")
        Logger.log("Tag", "msg")
        Logger.loge("Err", "bad")
        assertEquals(listOf("plain", "[ DRN ] Tag:-- msg", "[ DRN ] Err:-- bad"), lines)
    }
}
