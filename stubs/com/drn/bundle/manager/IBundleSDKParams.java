// Stands in for the RN bundle SDK's parameter provider contract (com.drn.bundle.manager.IBundleSDKParams), which can't be had.
package com.drn.bundle.manager;

import java.util.Map;

/** What the RN bundle manager asks its host app for. */
public interface IBundleSDKParams {
    int getAccessKeyId();

    String getAppVersion();

    int getCityId();

    Map<String, Object> getExtraParams();

    String getToken();

    String getRNVersion();

    String getInterfaceVersion();
}
