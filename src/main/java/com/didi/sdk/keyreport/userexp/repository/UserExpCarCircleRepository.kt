/*
 * Implements IUserExpCarCircleRepository by handing each request, unchanged, to the injected
 * RpcServiceCarCircle. Posting a comment, adding a great and deleting a great all use the same
 * service and callback style, so the service owns the network behaviour.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class UserExpCarCircleRepository(private val rpcServiceCarCircle: RpcServiceCarCircle) :
    IUserExpCarCircleRepository {


    override fun postExpComment(
        request: ExpPostCommentRequest,
        callBack: RpcService.Callback<ExpPostCommentEntry>
    ) {
        // The callback goes straight to the service, so results arrive on whatever thread the
        // service uses.
        rpcServiceCarCircle.postExpComment(request, callBack)
    }

    override fun addExpGreat(
        request: ExpGreatRequest,
        callBack: RpcService.Callback<ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.addExpGreat(request, callBack)
    }

    /**
     * Returns the same ExpPostCommentEntry type as addExpGreat, so callers tell the results apart
     * only by which callback they passed.
     */
    override fun delExpGreat(
        request: ExpGreatRequest,
        callBack: RpcService.Callback<ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.delExpGreat(request, callBack)
    }
}
