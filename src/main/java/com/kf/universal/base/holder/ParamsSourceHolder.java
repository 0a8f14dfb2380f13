/*
 * Process-wide static slot for one ParamsSource; getSource returns null until setSource runs, and
 * later calls overwrite it.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.common.api.ParamsSource;

/**
 * desc   :保存ParamsSource单例
 */

public class ParamsSourceHolder {
    private static ParamsSource source;

    public static ParamsSource getSource() {
        return source;
    }

    public static void setSource(ParamsSource source) {
        ParamsSourceHolder.source = source;
    }
}
