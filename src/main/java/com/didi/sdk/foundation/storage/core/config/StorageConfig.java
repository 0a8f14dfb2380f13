package com.didi.sdk.foundation.storage.core.config;

import com.didi.sdk.business.api.DebugConfig;

/**
 * The storage module's settings.
 */
public final class StorageConfig {
    private static final StorageConfig INSTANCE = new StorageConfig();

    private StorageConfig() {
    }

    public static StorageConfig getInstance() {
        return INSTANCE;
    }

    /** Debug when the app is a debug build. */
    public boolean isDebug() {
        return DebugConfig.getInstance().isDebug();
    }
}
