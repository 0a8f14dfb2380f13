package com.didi.sdk.keyreport.tools

/** The event-vote service class that ServiceCreator builds. */
interface UserExpApi : RpcServiceEventVote
