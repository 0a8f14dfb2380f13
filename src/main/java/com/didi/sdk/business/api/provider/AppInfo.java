/*
 * Singleton that forwards every AppInfoApi call to an implementation found through
 * ServiceProviderLoader. When no delegate is present, each getter returns a neutral default: null
 * for objects, 0 for numbers, false for isDebug. The delegate is looked up once, when the holder
 * class first builds the instance, and is never replaced.
 */
package com.didi.sdk.business.api.provider;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceProviderLoader;

/**
 * 代理到已注册的 AppInfoApi 实现，未注册时返回默认值
 */
public final class AppInfo implements AppInfoApi {
    /**
     * May be null; every getter checks it before forwarding.
     */
    private final AppInfoApi delegate;

    private AppInfo() {
        // Runs only once per process, so a provider that becomes available after the first
        // getInstance call is not seen.
        delegate = ServiceProviderLoader.load(AppInfoApi.class).get();
    }

    public static final AppInfo getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only on first access from getInstance, which makes
     * creation lazy and thread-safe without locking.
     */
    private static final class Holder {
        static final AppInfo INSTANCE = new AppInfo();
    }

    @Override
    public Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public String getPhoneNumber() {
        return delegate != null ? delegate.getPhoneNumber() : null;
    }

    @Override
    public String getAppId() {
        return delegate != null ? delegate.getAppId() : null;
    }

    @Override
    public String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public String getSecretKey() {
        return delegate != null ? delegate.getSecretKey() : null;
    }

    @Override
    public String getUserId() {
        return delegate != null ? delegate.getUserId() : null;
    }

    @Override
    public int getVersionCode() {
        // Zero is also what a real delegate could return, so callers cannot tell a missing
        // provider from a version of 0.
        return delegate != null ? delegate.getVersionCode() : 0;
    }

    @Override
    public String getCityName() {
        return delegate != null ? delegate.getCityName() : null;
    }

    @Override
    public String getAppName() {
        return delegate != null ? delegate.getAppName() : null;
    }

    @Override
    public Activity getActivity() {
        return delegate != null ? delegate.getActivity() : null;
    }

    @Override
    public Activity getCurrentActivity() {
        return delegate != null ? delegate.getCurrentActivity() : null;
    }

    @Override
    public String getLanguage() {
        return delegate != null ? delegate.getLanguage() : null;
    }

    @Override
    public String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public boolean isDebug() {
        // Short-circuit evaluation yields false without calling anything when there is no
        // delegate.
        return delegate != null && delegate.isDebug();
    }

    @Override
    public double getLongitude() {
        // With no delegate, longitude and latitude are both 0, which is indistinguishable from a
        // real position at 0,0.
        return delegate != null ? delegate.getLongitude() : 0;
    }

    @Override
    public double getLatitude() {
        return delegate != null ? delegate.getLatitude() : 0;
    }

    @Override
    public int getNetworkType() {
        return delegate != null ? delegate.getNetworkType() : 0;
    }

    @Override
    public AppConfig getConfig() {
        return delegate != null ? delegate.getConfig() : null;
    }
}
