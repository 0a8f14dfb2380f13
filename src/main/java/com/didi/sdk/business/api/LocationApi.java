package com.didi.sdk.business.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

/**
 * The device's location, as the system LocationManager last knew it.
 */
public final class LocationApi {
    private static final LocationApi INSTANCE = new LocationApi();

    private LocationApi() {
    }

    public static LocationApi getInstance() {
        return INSTANCE;
    }

    /** The newest last known location among the enabled providers, or null when none has one. */
    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        LocationManager lm = (LocationManager) AppContextKtKt.getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }
}
