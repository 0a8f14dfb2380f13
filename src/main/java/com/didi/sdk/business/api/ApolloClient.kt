package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.ToggleCenter

/**
 * The app's apollo client. Each load (init, refresh) calls the config's common params and loads the
 * toggles from the file named by the setting toggles_file.
 */
class ApolloClient private constructor() {
    @Volatile
    private var config: ApolloConfig? = null

    fun init(config: ApolloConfig) {
        this.config = config
        load()
    }

    /** Loads again; does nothing before init. */
    fun refresh() {
        load()
    }

    private fun load() {
        val c = config ?: return
        ToggleCenter.load(
            c.context, BusinessConfig.getInstance().getSetting("toggles_file"),
            c.baseUrl, c.namespace, c.commonParams()
        )
    }

    companion object {
        @JvmStatic
        val instance = ApolloClient()
    }
}
