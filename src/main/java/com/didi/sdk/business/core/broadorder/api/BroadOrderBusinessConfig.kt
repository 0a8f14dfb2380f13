/*
 * Holds the Application for broadcast-order business setup, created directly or through a Builder
 * DSL where app(...) must run before build().
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/**
 * 广播业务配置
 */
class BroadOrderBusinessConfig(val app: Application) {

    companion object {

        // DSL in Kotlin
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {

        /**
         * Being lateinit, calling build() without app(...) throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application

        fun app(app: Application) = apply { this.app = app }

        fun build() = BroadOrderBusinessConfig(app)
    }

}
