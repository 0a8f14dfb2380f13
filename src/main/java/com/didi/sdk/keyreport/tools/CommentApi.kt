package com.didi.sdk.keyreport.tools

/** The comment service class that ServiceCreator builds. */
interface CommentApi : RpcServiceComment
