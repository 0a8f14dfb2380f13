package com.didi.sdk.keyreport.userexp.entry

/** A page of an event's comments. */
class ExpCommentResult {
    var total = 0
}
