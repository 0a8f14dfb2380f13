/*
 * Sets up the dynamic configuration client at startup and keeps it current as login changes. init
 * registers this object as a login listener, then builds the client config from the server
 * address, the namespace and a supplier of device, app and driver parameters. After that, every
 * login or logout calls onLoginStateChanged, which makes the client fetch again.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.ApolloClient
import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.DriverInfoServiceProvider

/**
 * Apollo 动态配置 SDK 接入。
 *
 * 登录状态监听器在 init 内注册。
 */
object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    /** Apollo 服务端地址。 */
    private const val BASE_URL = "https://config-service.example/"
    /** Apollo 业务命名空间。 */
    private const val NAMESPACE = "gulf_driver"

    @JvmStatic
    fun init(app: Application) {
        DriverInfo.instance.addLoginStateChangedListener(this)
        ApolloClient.instance.init(
            ApolloConfig.Builder()
                .context(app)
                .baseUrl(BASE_URL)
                .namespace(NAMESPACE)
                .commonParams {
                    // Values are read when the client calls this supplier, so they match the
                    // driver at that moment; a null car level or city becomes an empty string, so
                    // both keys are always sent.
                    mapOf(
                        "model" to DeviceInfo.instance.model,
                        "car_level" to (DriverInfo.instance.carLevel ?: ""),
                        "registered_city" to (DriverInfo.instance.registeredCity ?: ""),
                        "app_id" to AppInfo.instance.appId,
                        "company_id" to AppInfo.instance.companyId,
                        "package_name" to AppInfo.instance.packageName,
                        "pid" to DriverInfo.instance.pid
                    )
                }
                .build()
        )
    }

    /**
     * 监听登录状态变化，登录状态改变后触发Apollo刷新主动拉一次 Apollo
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        // Runs for both login and logout, since isLogin is ignored, so a fetch picks up the new
        // pid and driver fields.
        ApolloClient.instance.refresh()
    }
}
