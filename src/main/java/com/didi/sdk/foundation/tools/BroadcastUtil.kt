package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * In-app broadcasts: receivers are registered on the app context as not exported, and broadcasts
 * are sent to the app's own package only.
 */
object BroadcastUtil {
    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        val context = SpiDepsApi.getAppContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        SpiDepsApi.getAppContext().unregisterReceiver(receiver)
    }

    /** block gets the Intent for action and returns the one to send (extras added). */
    @JvmStatic
    fun sendBroadcast(action: String, block: (Intent) -> Intent) {
        val context = SpiDepsApi.getAppContext()
        context.sendBroadcast(block(Intent(action).setPackage(context.packageName)))
    }
}
