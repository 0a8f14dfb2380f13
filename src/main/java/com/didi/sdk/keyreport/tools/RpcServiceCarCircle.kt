/*
 * Declares the car-circle calls behind CarCircleApi. ServiceCreator's proxy POSTs the request as
 * JSON to the base URL plus the method's name, and parses the reply as ExpPostCommentEntry.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

/** Car-circle calls: post a comment, add or remove a "great" on one. */
interface RpcServiceCarCircle {
    /**
     * The method name is the URL path, and the callback must stay the second parameter, because
     * the proxy reads the reply type from it.
     */
    fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
}
