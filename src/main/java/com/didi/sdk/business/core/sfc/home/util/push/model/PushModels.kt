package com.didi.sdk.business.core.sfc.home.util.push.model

/** A passenger cancelled the order. */
data class OrderCancelModel(val orderId: String, val text: String, val tts: String)

/** The order was paid. */
data class OrderPaidModel(val orderId: String)

/** The travel was cancelled. */
data class TravelCancelModel(val travelId: String, val text: String)
