/*
 * Chooses the MapVendor an app uses, mainly from the host package name read through
 * AppInfoCollector, and reads several ToggleCenter flags. resolveVendor tests the name against a
 * chain of package constants. Most branches return a fixed vendor, while two consult a remote
 * toggle. Anything unmatched falls back to the passed vendor, or to DIDI when that is null. The
 * other static methods each read one toggle and return its state or an experiment parameter.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.security.safecollector.AppInfoCollector;

/**
 * 【地图】选择供应商与功能特性
 */

public class MapVendorResolver {
    /**
     * Package names matched as whole names in resolveVendor; each maps to a fixed vendor or to a
     * toggle decision.
     */
    private static final String ALT_PAX_PACKAGE = "com.app99.pax";
    private static final String ALT_DRIVER_PACKAGE = "com.app99.driver";

    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";

    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";

    private static final String PSGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String MAPROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String MAPROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String MAPROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";

    private static final String MAPROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    /**
     * Matched by substring in resolveVendor, not as a whole package name.
     */
    private static final String GLOBAL_PACKAGE_MARK = "didiglobal";

    /**
     * Keys passed to ToggleCenter and to experiment parameter lookups.
     */
    private static final String PSNGER_NEW_MAPTYPE_TOGGLE_FLAG = "didimap_android_psger_new_maptype_toggle";

    private static final String MAP_TYPE_TOGGLE_FLAG = "didimap_android_map_type_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE_FLAG = "didimap_android_passenger_maptype_toggle";

    private static final String SOFA_DRIVER_MAP_FLAG = "sofa_driver_didi_map";

    private static final String NEW_MAP_TYPE_TOGGLE_FLAG = "didimap_android_new_map_type_toggle";
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";

    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String TENCENT_NAME = "tencent";
    private static final String OWN_VENDOR_NAME = "didi";

    /**
     * Returns true unconditionally.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * 根据App包名、开关控制等来动态选择地图Vendor
     */
    public static MapVendor resolveVendor(MapVendor vendor, Context context) {
        // Stays empty when there is no context or application context. The empty name matches no
        // branch, so the result comes from the fallback at the end.
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
        }
        if (packageName.equals(PSGER_PACKAGE)) {
            // For this package only GOOGLE passes through; DMAP_ONLY, any other vendor and null
            // all become DIDI.
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(GSUI_PACKAGE)) {
            // The toggle alone decides, ignoring the vendor argument: TENCENT when it is enabled,
            // DIDI otherwise.
            Toggle toggle = com.didichuxing.apollo.sdk.ToggleCenter.getToggle(NEW_MAP_TYPE_TOGGLE_FLAG);
            if (toggle.isEnabled()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PROVIDER_PACKAGE.equals(packageName)) {
            // 开关打开时使用自有地图，否则沿用传入的Vendor
            Toggle toggle = com.didichuxing.apollo.sdk.ToggleCenter.getToggle(SOFA_DRIVER_MAP_FLAG);
            // When the toggle is disabled, the chain is left, and a null vendor still becomes DIDI
            // at the end.
            if (toggle.isEnabled()) {
                return MapVendor.DIDI;
            }
        } else if (ALT_PAX_PACKAGE.equals(packageName)) {
            // 乘客端，使用Google地图
            return MapVendor.GOOGLE;
        } else if (ALT_DRIVER_PACKAGE.equals(packageName)) {
            // 司机端，使用Google地图
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {
            // From here down, each matched package gets a fixed vendor, whatever the argument,
            // with no toggle read.
            return MapVendor.GOOGLE;
        } else if(MAPROUTER_DEMO_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        } else if(GSUI_JP_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        }else if(GSUI_HK_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        }else if(MAPROUTER_DEMO_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        }else if(MAPROUTER_DEMO_TW_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        }else if(MAPROUTER_DEMO_JP_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        }else if(MAPROUTER_DEMO_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }else if(DRIVER_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        }else if(MAPROUTER_DEMO_GLOBAL_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        }else if(DRIVER_AU_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        }else if(packageName.indexOf(GLOBAL_PACKAGE_MARK) > 0) {
            return MapVendor.GOOGLE;
        }else if(SHARETRACK_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        }
        // Fallback for unmatched packages and for PROVIDER_PACKAGE with its toggle off: the
        // caller's vendor, or DIDI when none was given.
        if(vendor == null){
            return MapVendor.DIDI;
        }
        return vendor;
    }

    public static boolean isMapTypeToggleEnabled() {
        // Returns the map-type toggle's enabled state directly, whatever the package name.
        Toggle toggle = com.didichuxing.apollo.sdk.ToggleCenter.getToggle(MAP_TYPE_TOGGLE_FLAG);
        return toggle.isEnabled();
    }

    /**
     * 获取HWI的特性开关
     */
    public static String getNaviFeature() {
        Toggle toggle = com.didichuxing.apollo.sdk.ToggleCenter.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        // Stays empty unless the toggle is enabled. When it is, the experiment's NAVI_FEATURE_KEY
        // parameter is returned, with an empty default if absent, cast to String.
        String value = "";
        if (toggle.isEnabled()) {
            value = (String) toggle.getExperiment().getParam(NAVI_FEATURE_KEY, (Object) "");
        }

        return value;
    }
    public static boolean isHawaiiGoogleTileEnabled(Context context){
        boolean isEnabled = false;
        // Returns false without a context. Otherwise only the PSGER_PACKAGE app can get true, and
        // only when HAWAII_GOOGLE_TILE_TOGGLE is enabled.
        if (context == null) {
            return false;
        }

        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
        }
        if (packageName.equals(PSGER_PACKAGE)) {
            Toggle toggle = com.didichuxing.apollo.sdk.ToggleCenter.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true);
            if (toggle.isEnabled()) {
                isEnabled = true;
            }
        }
        return isEnabled;
    }
}
