package com.didichuxing.security.model.diface;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.security.model.diface";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION = "1.0.2";
  public static final int VERSION_CODE = 1;
  /**
   * @deprecated same value as LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.didichuxing.security.model.diface";
}
