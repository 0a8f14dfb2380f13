/*
 * Parses a passenger-cancel push payload as JSON. When the payload carries an order id, it passes
 * that id, the display text and the speech text to the caller's block; malformed payloads are
 * logged and dropped.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

/**
 * Sfc乘客取消push
 */
class OrderCancelledDiPushListener(private val block: ((OrderCancelModel) -> Unit)) : CommonDiPushListener {

    override fun onReceived(data: String?) {
        if (StringUtils.isEmpty(data)) {
            return
        }
        try {
            // Each field re-parses the raw string. Malformed JSON throws here and is caught below,
            // so block is not called.
            val orderId = JSONObject(data).optString("oid")
            // optString returns an empty string for a missing oid, so the method stops here
            // without a callback.
            if (StringUtils.isEmpty(orderId)) {
                return
            }
            val text = JSONObject(data).optString("text")
            val tts = JSONObject(data).optString("tts")
            block.invoke(OrderCancelModel(orderId, text, tts))
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.getInstance().info(TAG, "parse passenger cancel err")
        }
    }

    /**
     * Message type 13 marks the pushes this listener accepts.
     */
    override fun getTargetMsgType(): Int = 13

    companion object {
        private const val TAG = "OrderCancelledDiPushListener -> "
    }
}
