package com.didi.sdk.business.api

import android.app.Application

/**
 * What the apollo client needs: the app, the config service's base URL and namespace, and the
 * common params, given as a function that the client calls each time it loads.
 */
class ApolloConfig private constructor(
    val context: Application,
    val baseUrl: String,
    val namespace: String,
    val commonParams: () -> Map<String, Any?>
) {
    class Builder {
        private var context: Application? = null
        private var baseUrl = ""
        private var namespace = ""
        private var commonParams: () -> Map<String, Any?> = { emptyMap() }

        fun context(app: Application) = apply { context = app }
        fun baseUrl(url: String) = apply { baseUrl = url }
        fun namespace(ns: String) = apply { namespace = ns }
        fun commonParams(params: () -> Map<String, Any?>) = apply { commonParams = params }

        fun build() = ApolloConfig(
            requireNotNull(context) { "context is required" }, baseUrl, namespace, commonParams)
    }
}
