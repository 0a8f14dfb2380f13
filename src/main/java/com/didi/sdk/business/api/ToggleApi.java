package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.ToggleCenter;

/**
 * Toggle facade over the apollo client; a toggle absent from the loaded set does not allow.
 */
public final class ToggleApi {
    private static final ToggleApi INSTANCE = new ToggleApi();

    private ToggleApi() {
    }

    public static ToggleApi getInstance() {
        return INSTANCE;
    }

    public IToggle getToggle(String name) {
        return ToggleCenter.getToggle(name);
    }
}
