/*
 * Logs every order-paid push it receives, then parses the JSON payload. It calls block with an
 * OrderPaidModel only when a non-empty oid is present; parse failures are logged instead of
 * thrown.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

/**
 * Handles order-paid push messages and hands the parsed order id to [block].
 */
class OrderPayMsgDiPushListener(private val block: ((OrderPaidModel) -> Unit)) : CommonDiPushListener {

    override fun onReceived(data: String?) {
        // Logging happens before validation, so empty or malformed payloads still appear in the
        // log.
        Logger.getInstance().info(TAG, "commonMsgType = ${getTargetMsgType()}, data = $data")
        parseFromPushMsg(data)
    }

    private fun parseFromPushMsg(data: String?) {
        if (StringUtils.isEmpty(data)) {
            return
        }
        try {
            // The empty check above makes the non-null assertion hold here. Invalid JSON throws
            // and falls to the catch.
            val json = JSONObject(data!!)
            val orderId = json.optString("oid")
            if (StringUtils.isEmpty(orderId)) {
                return
            }
            block.invoke(OrderPaidModel(orderId))
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.getInstance().info(TAG, "parse error")
        }
    }

    /**
     * Message type 303 marks order-paid pushes.
     */
    override fun getTargetMsgType(): Int = 303

    companion object {
        private const val TAG = "OrderPayMsgDiPushListener -> "
    }
}
