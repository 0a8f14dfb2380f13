package com.didi.sdk.business.core.msg.api.model

/** Tells a card that the unread message count changed. */
class UnReadMsgCountChangedMsg
