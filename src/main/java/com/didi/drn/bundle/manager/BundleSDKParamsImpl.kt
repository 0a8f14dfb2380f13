/*
 * Adapts a BundleManagementModuleConfig to IBundleSDKParams by reading the access key, app
 * version, city, extra params and token from the config, while the RN and interface versions are
 * fixed strings.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.core.BundleManagementModuleConfig
import com.drn.bundle.manager.IBundleSDKParams

class BundleSDKParamsImpl(val config: BundleManagementModuleConfig) : IBundleSDKParams {

    override fun getAccessKeyId(): Int = config.accessKeyId
    override fun getAppVersion(): String = config.appVersion
    override fun getCityId(): Int = config.cityId
    override fun getExtraParams(): MutableMap<String, Any?> = config.extraParams

    override fun getToken(): String = config.token

    /**
     * Fixed string, not read from the config.
     */
    override fun getRNVersion(): String {
        return "0.7403.303"
    }

    override fun getInterfaceVersion(): String = "1.0.0"
}
