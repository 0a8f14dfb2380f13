/*
 * Contract through which the host app supplies context, current activities, identity and
 * credentials, locale, location, network type and config. It is marked as a service provider
 * interface so that ServiceProviderLoader can find an implementation, as AppInfo does.
 */
package com.didi.sdk.business.api.provider;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

@ServiceProviderInterface
public interface AppInfoApi {
    Context getContext();

    Activity getActivity();

    Activity getCurrentActivity();

    String getDeviceId();

    String getCityName();

    String getAppName();

    String getAppId();

    String getChannel();

    String getSecretKey();

    String getUserId();

    String getToken();

    int getVersionCode();

    String getPhoneNumber();

    String getLanguage();

    double getLongitude();

    double getLatitude();

    boolean isDebug();

    int getNetworkType();

    AppConfig getConfig();
}
