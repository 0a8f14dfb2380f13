package com.didi.sdk.keyreport.userexp.entry

/** How comments may be written. */
class ExpCommentConfig {
    var maxLength = 0
}
