package com.didi.sdk.business.api

import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.business.api.provider.AppInfo as ProviderAppInfo

/**
 * App identity: the app id from the registered AppInfoApi (the app_id setting when none gives one),
 * the package name from the app context and the company id from the settings.
 */
class AppInfo private constructor() {
    val appId: String
        get() = ProviderAppInfo.getInstance().appId ?: BusinessConfig.getInstance().getSetting("app_id")

    val companyId: String
        get() = BusinessConfig.getInstance().getSetting("company_id")

    val packageName: String
        get() = appContext.packageName

    companion object {
        @JvmStatic
        val instance = AppInfo()
    }
}
