package com.didi.sdk.business.core.msg.api.config

/** Business hooks handed to the message center through MsgCenterConfig. */
interface IBusinessFunction
