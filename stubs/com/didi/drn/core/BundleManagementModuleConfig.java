// Stands in for the RN container SDK's bundle manager config (com.didi.drn.core.BundleManagementModuleConfig), which can't be had.
package com.didi.drn.core;

import java.util.HashMap;
import java.util.Map;

/** The bundle manager's settings: access key id, app version, city id, token and extra params. */
public class BundleManagementModuleConfig {
    private final int accessKeyId;
    private final String appVersion;
    private final int cityId;
    private final String token;
    private final Map<String, Object> extraParams;

    public BundleManagementModuleConfig(int accessKeyId, String appVersion, int cityId, String token,
                                        Map<String, Object> extraParams) {
        this.accessKeyId = accessKeyId;
        this.appVersion = appVersion;
        this.cityId = cityId;
        this.token = token;
        this.extraParams = extraParams != null ? extraParams : new HashMap<>();
    }

    public int getAccessKeyId() {
        return accessKeyId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getCityId() {
        return cityId;
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }
}
