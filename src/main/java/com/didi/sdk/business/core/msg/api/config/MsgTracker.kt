package com.didi.sdk.business.core.msg.api.config

object MsgTracker {

    /** The tracking delegate handed to the message center through MsgCenterConfig. */
    interface ITrackerDelegate
}
