package com.didi.sdk.business.core.msg.api.hundredfourteenpollt

object MsgTracker {

    /** The tracking delegate handed to the message center through MsgCenterConfig. */
    interface ITrackerDelegate
}
