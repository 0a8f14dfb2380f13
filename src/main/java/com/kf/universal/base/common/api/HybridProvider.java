/*
 * Contract for supplying a hybrid page's name and its parameter map, both built from a Context.
 */
package com.kf.universal.base.common.api;

import android.content.Context;

import java.util.HashMap;

public interface HybridProvider {
    /**
     * hybrid name
     */
    String getName(Context context);

    /**
     * build params
     */
    HashMap<String, Object> getParams(Context context);

}
