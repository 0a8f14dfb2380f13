package com.didi.sdk.keyreport.unity.fromserver

/** The vote detail of a reported event. */
class EventVoteDetail {
    var eventId: String? = null
    var voteCount = 0
}
