/*
 * Groups compile-time build constants for the logger module: package name, variant and flavor
 * names, version, build type, debug flag and channel.
 */
package com.didi.sdk.foundation.logger;

/**
 * Build configuration constants of the logger module.
 */
public final class LoggerConfig {
    public static final String packageName = "com.didi.sdk.foundation.logger";


    public static final String prefix = "hh";

    public static final String armAllVariant = "armAll";
    public static final String kfArmAllFlavor = "kfArmAll";
    /**
     * Constants like these are inlined into callers when they are compiled, so changing one
     * requires rebuilding those callers.
     */
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String kfTag = "kf";
    public static final String kfChannel = "kf";
}
