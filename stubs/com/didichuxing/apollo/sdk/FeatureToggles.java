// Stands in for the Apollo toggle SDK's feature-toggle entry; toggles are the ones ToggleCenter
// loaded from the local toggles file.
package com.didichuxing.apollo.sdk;

public final class FeatureToggles {
    private FeatureToggles() {
    }

    public static Toggle getToggle(String name) {
        return ToggleCenter.getToggle(name);
    }
}
