package com.didi.sdk.business.api.push

/**
 * A push listener for one "common" message type: [getTargetMsgType] selects the type and
 * [onReceived] gets that message's raw payload.
 */
interface CommonDiPushListener {

    fun onReceived(data: String?)

    fun getTargetMsgType(): Int
}
