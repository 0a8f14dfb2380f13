/*
 * Compile-time constants for the application id, build type and debug flag.
 */
package com.peltelin.driver;

public final class BuildInfo {
  public static final String applicationId = "com.peltelin.driver";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
