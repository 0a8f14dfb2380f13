/*
 * Declares the comment calls behind CommentApi. Each params map is sent as the JSON body to the
 * base URL plus the method's name.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

/** Comment calls: the comment list and the comment config. */
interface RpcServiceComment {
    /**
     * The reply is parsed into the callback's type argument, here ExpCommentResult.
     */
    fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)
}
