/*
 * Stateless static check; isEnabled takes no inputs and changes nothing.
 */
package com.didichuxing.security.enabled;

/**
 * Always reports true.
 */
public class ModuleCheck {

    public static boolean isEnabled() {
        return true;
    }
}
