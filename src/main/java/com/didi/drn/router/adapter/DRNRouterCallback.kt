package com.didi.drn.router.adapter

/**
 * DRN路由页面的回调监听
 */
fun interface DRNRouterCallback {

    /**
     * 结果回调
     */
     fun onResult(result: Result)
}
