// Stands in for the navigation SDK's base config class (com.didi.hawiinav.config.NavConfig), which can't be had.
package com.didi.hawiinav.config;

/** Base of navigation data objects; carries an extra payload. */
public class NavConfig {
    public Object extra;

    public NavConfig() {
    }
}
