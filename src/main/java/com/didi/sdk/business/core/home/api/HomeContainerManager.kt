package com.didi.sdk.business.core.home.api

import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.foundation.tools.BroadcastUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home container hub: title bar height listeners, the SFC sign info, and home refresh requests.
 */
class HomeContainerManager private constructor() {

    private val listeners = CopyOnWriteArrayList<IHomeContainerListener>()

    /** The latest SFC sign info; the home page posts it, SFC pages observe it. */
    val signInfoLiveData = MutableLiveData<SFCInfo?>()

    fun registerListener(listener: IHomeContainerListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: IHomeContainerListener) {
        listeners.remove(listener)
    }

    /** Tells every registered listener the new title bar height. */
    fun notifyTitleBarHeightChanged(height: Int) {
        listeners.forEach { it.onTitleBarHeightChanged(height) }
    }

    /** Asks the home page to reload, through a local broadcast of [ACTION_REFRESH_HOME]. */
    fun refreshHome() {
        BroadcastUtil.sendBroadcast(ACTION_REFRESH_HOME) { it }
    }

    companion object {
        const val ACTION_REFRESH_HOME = "com.didi.sdk.business.core.home.action.REFRESH_HOME"

        private val INSTANCE = HomeContainerManager()

        @JvmStatic
        fun getInstance(): HomeContainerManager = INSTANCE
    }
}
