package com.kf.universal.base.registry;

import com.kf.universal.base.api.callback.ParamsProvider;

/** Holds the one params provider of the pay module; a later register replaces it. */
public class ProviderRegistry {
    private static volatile ParamsProvider provider;

    public static void register(ParamsProvider provider) {
        ProviderRegistry.provider = provider;
    }

    public static ParamsProvider getProvider() {
        return provider;
    }
}
