/*
 * Implements IUserExpCommentRepository by forwarding the caller's parameter map and callback
 * unchanged to the injected RpcServiceComment. The repository itself holds no state, so the
 * comment list and the comment configuration can be requested in any order.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

class UserExpCommentRepository(private val rpcServiceComment: RpcServiceComment): IUserExpCommentRepository  {

    override fun fetchCommentList(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<ExpCommentResult>
    ) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    /**
     * The same map type is used as for fetchCommentList, so callers build each request's
     * parameters separately.
     */
    override fun fetchCommentConfig(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<ExpCommentConfig>
    ) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }
}
