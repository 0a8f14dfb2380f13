package com.didi.sdk.business.api.provider;

/**
 * The app's configuration as the registered AppInfoApi gives it.
 */
public class AppConfig {
}
