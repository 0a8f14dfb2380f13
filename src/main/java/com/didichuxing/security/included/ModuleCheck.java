/*
 * Stateless static check; isIncluded takes no inputs and changes nothing.
 */
package com.didichuxing.security.included;

/**
 * Always reports true.
 */
public class ModuleCheck {

    public static boolean isIncluded() {
        return true;
    }
}
