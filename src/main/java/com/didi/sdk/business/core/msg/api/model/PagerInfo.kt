package com.didi.sdk.business.core.msg.api.model

/** One page of message-center data. */
class PagerInfo
