package com.didi.sdk.keyreport.tools

/** The car-circle service class that ServiceCreator builds. */
interface CarCircleApi : RpcServiceCarCircle
