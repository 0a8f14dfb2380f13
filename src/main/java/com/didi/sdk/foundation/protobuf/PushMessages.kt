package com.didi.sdk.foundation.protobuf

/** The outer message type of a push. */
enum class MsgType {
    kMsgTypeAppPushMessageReq
}

/** The payload type of an app push message. */
enum class PushMessageType {
    kPushMessageTypeDriverNewOrderComingReq,
    kPushMessageTypeDriverOrderCancelledReq,
    kPushMessageTypeOspreyOrderStriveFailReq,
    kPushMessageTypeOspreyOrderStriveSuccReq,
    kPushMessageTypeOspreyOrderStrivedReq
}

/** Payload: a new broadcast order. */
class DriverNewOrderComingReq

/** Payload: the order was cancelled. */
class DriverOrderCancelledReq

/** Payload: striving for the order failed. */
class OspreyOrderStriveFailReq

/** Payload: striving for the order succeeded. */
class OspreyOrderStriveSuccReq

/** Payload: the order was striven by another driver. */
class OspreyOrderStrivedReq
