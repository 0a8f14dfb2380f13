package com.didi.sdk.keyreport.userexp.entry

/** The reply to a posted comment or a "great": the comment and its count of greats. */
class ExpPostCommentEntry {
    var commentId: String? = null
    var greatCount = 0
}
