/*
 * Mirrors the logger module's constants for the api package, with the same values except
 * packageName. Callers pick one by import, since both classes share a simple name.
 */
package com.didi.sdk.foundation.logger.api;

/**
 * Build configuration constants of the logger api module.
 */
public final class LoggerConfig {
    public static final String packageName = "com.didi.sdk.foundation.logger.api";


    public static final String prefix = "hh";

    public static final String armAllVariant = "armAll";
    public static final String kfArmAllFlavor = "kfArmAll";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String buildType = "release";
    /**
     * Fixed to false here, in line with the release buildType.
     */
    public static final boolean debug = false;
    public static final String kfTag = "kf";
    public static final String kfChannel = "kf";
}
