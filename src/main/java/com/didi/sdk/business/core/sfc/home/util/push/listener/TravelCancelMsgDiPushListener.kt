/*
 * Logs each travel-cancel push, then parses its JSON payload. It hands the travel id and text to
 * block as a TravelCancelModel when the travel id is non-empty. Parse failures are only logged,
 * with no stack trace printed.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

/**
 * Handles travel-cancel push messages and hands the parsed travel id and text to [block].
 */
class TravelCancelMsgDiPushListener(private val block: ((TravelCancelModel) -> Unit)) : CommonDiPushListener {

    override fun onReceived(data: String?) {
        Logger.getInstance().info(TAG, "commonMsgType = ${getTargetMsgType()}, data = $data")
        parseFromPushMsg(data)
    }

    private fun parseFromPushMsg(data: String?) {
        if (StringUtils.isEmpty(data)) {
            return
        }
        try {
            val json = JSONObject(data!!)
            val travelId = json.optString("travel_id")
            // A missing text field becomes an empty string and does not stop the callback.
            val text = json.optString("text")
            // A missing or empty travel_id drops the message without logging it.
            if (StringUtils.isEmpty(travelId)) {
                return
            }
            block.invoke(TravelCancelModel(travelId, text))
        } catch (e: Exception) {
            Logger.getInstance().info(TAG, "parse error")
        }
    }

    /**
     * Message type 3300 marks travel-cancel pushes.
     */
    override fun getTargetMsgType(): Int = 3300

    companion object {
        private const val TAG = "TravelCancelMsgDiPushListener -> "
    }
}
