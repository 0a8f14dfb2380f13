/*
 * Checks that HomeContainerManager keeps each listener once, tells every registered listener about
 * a title bar height change and stops after unregister. It also checks that refreshHome sends
 * ACTION_REFRESH_HOME as a broadcast, which a receiver registered through BroadcastUtil gets once
 * the main looper runs. The manager is a shared instance, so both listeners are unregistered
 * before the asserts.
 */
package com.didi.sdk.business.core.home.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeContainerManagerTest {

    @Test
    fun tellsEachRegisteredListenerOnceAndRefreshesHomeByBroadcast() {
        val manager = HomeContainerManager.getInstance()
        val told = mutableListOf<String>()
        fun listener(name: String) = object : IHomeContainerListener {
            override fun onTitleBarHeightChanged(height: Int) { told.add("$name$height") }
        }
        val a = listener("a")
        val b = listener("b")
        manager.registerListener(a)
        manager.registerListener(b)
        // Registering a again adds no second entry: the expected list holds one a40, not two.
        manager.registerListener(a)
        manager.notifyTitleBarHeightChanged(40)
        // One unregister removes a entirely, so the height of 50 reaches b only.
        manager.unregisterListener(a)
        manager.notifyTitleBarHeightChanged(50)
        manager.unregisterListener(b)
        assertEquals(listOf("a40", "b40", "b50"), told)

        val actions = mutableListOf<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { actions.add(intent.action) }
        }
        BroadcastUtil.registerReceiver(receiver, HomeContainerManager.ACTION_REFRESH_HOME)
        manager.refreshHome()
        // Delivery is posted, so the looper is idled before the receiver is removed and the
        // actions checked.
        shadowOf(Looper.getMainLooper()).idle()
        BroadcastUtil.unregisterReceiver(receiver)
        assertEquals(listOf(HomeContainerManager.ACTION_REFRESH_HOME), actions)
    }
}
