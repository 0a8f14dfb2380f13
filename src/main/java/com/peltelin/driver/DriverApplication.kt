package com.peltelin.driver

import android.app.Application
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.tools.utils.ktx.setupAppContext
import com.peltelin.driver.app.third.apollo.ApolloInitHelper

/**
 * The app's start: sets up the app context, inits the toggle client and hands the
 * broadcast-order module its config.
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        setupAppContext(this)
        ApolloInitHelper.init(this)
        BroadOrderManager.getInstance().init(BroadOrderBusinessConfig.build { app(this@DriverApplication) })
    }
}
