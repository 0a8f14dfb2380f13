package com.didi.sdk.foundation.storage;

public final class BuildConfig {
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.storage";

  public static final String HH_PREFIX = "hh";

  public static final String ARM_ALL = "armAll";

  public static final String KF_PREFIX = "kf";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0";

  public static final boolean DEBUG = false;

  public static final String KF_ARM_ALL = "kfArmAll";

  public static final String KF_PATH = "kf";

  public static final int VERSION_CODE = 1;
}
