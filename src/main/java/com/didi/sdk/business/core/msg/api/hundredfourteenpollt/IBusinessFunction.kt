package com.didi.sdk.business.core.msg.api.hundredfourteenpollt

/** Business hooks handed to the message center through MsgCenterConfig. */
interface IBusinessFunction
