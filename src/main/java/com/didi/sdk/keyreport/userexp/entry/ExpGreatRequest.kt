package com.didi.sdk.keyreport.userexp.entry

/** The comment a "great" is added to or removed from. */
class ExpGreatRequest(var commentId: String? = null)
