/*
 * Holds map module settings as interface constants; licenseId and mapType are instead read from
 * BusinessConfig once, when their interface is initialized.
 */
package com.didi.sdk.foundation.map;

import com.didi.sdk.business.api.BusinessConfig;

/**
 * Configuration constants of the map module.
 */
public interface MapConfig {

    interface Credentials {
        String version = "2";
        String licenseKey = "YOUR_LICENSE_KEY";
        /**
         * A non-numeric id makes parseInt throw, failing Credentials initialization.
         */
        int licenseId = Integer.parseInt(
                BusinessConfig.getInstance().getLicenseId());
    }

    String appId = "YOUR_APP_ID";
    long merchantId = 566419650906998L;
    String signSecret = "YOUR_SIGN_SECRET";

    /** map push **/
    String pushRequestAction = "action_map_push_req";

    int mapType = BusinessConfig.getInstance().getMapType();
}
