package com.didi.drn.router.adapter

/**
 * What a routed DRN page hands back to its DRNRouterCallback: a result code and the returned data.
 */
class Result(val code: Int, val data: Map<String, Any?> = emptyMap())
