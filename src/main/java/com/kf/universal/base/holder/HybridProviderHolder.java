/*
 * Process-wide static slot for one HybridProvider; getProvider returns null until setProvider
 * runs, and each later set replaces it.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.common.api.HybridProvider;

/**
 * desc   :用于保存HybridProvider单例
 */

public class HybridProviderHolder {
    private static HybridProvider provider;

    public static HybridProvider getProvider() {
        return provider;
    }

    public static void setProvider(HybridProvider provider) {
        HybridProviderHolder.provider = provider;
    }
}
