/*
 * Static map helpers: distance between coordinates, mapping coordinate-system names to int codes
 * and back, choosing the coordinate type for a map vendor, city comparison, screen-size queries, a
 * click-interval check, converting POIs to and from StoragePoi records for local storage, and
 * density-based bitmap scaling. The storage conversion runs in both directions through the private
 * toStoragePoi and toRpcPoi helpers, which the public list methods call per element. The only
 * mutable shared state is lastClickTime, which isClickIntervalPassed reads and overwrites on every
 * call.
 */
package com.sdk.address.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.util.BitmapUtils;
import com.didichuxing.apollo.sdk.FeatureToggles;
import com.peltelin.driver.util.SystemServiceUtils;
import com.sdk.address.address.storage.StoragePoi;
import com.sdk.address.fastframe.CollectionUtils;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapUtils {
   /**
    * The interval in milliseconds used by isClickIntervalPassed.
    */
   private static final int MIN_CLICK_INTERVAL = 1000;
   private static long lastClickTime;
   private static final String KEY_DATA_THEFRIST_LEVEL = "android_map_firstpage_viewlevel";
   private static final String KEY_DEFAULT_LEVEL = "default_level";
   private static final String effectiveTimeKey = "effective_time";
   private static final String effectiveDistanceKey = "effective_distance";
   private static final int defaultEffectiveTime = 300000;
   private static final String startpointEffectiveTimeLimitKey = "android_startpoint_effective_time_limit";
   private static final String startpointEffectiveDistanceKey = "android_startpoint_effective_distance";
   private static final float defaultZoomLevel = 17.0F;
   private static final int defaultCount = 30;

   public static double getDistance(LatLng from, LatLng to) {
      float[] results = new float[1];
      // Location.distanceBetween writes the distance in meters into results[0] on the WGS84
      // ellipsoid; the float result is widened to double.
      Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
      return results[0];
   }

   // Maps a coordinate type name to its numeric code; unknown or empty types fall back to gcj02 (2).
   public static int coordinateTypeToInt(String coordinateType) {
      if (TextUtils.isEmpty(coordinateType)) {
         return 2;
      } else {
         // The String switch compares with equals, so matching is case-sensitive: "BD09" falls to
         // the default and gives 2.
         switch(coordinateType) {
         case "bd09":
            return 1;
         case "wgs84":
            return 3;
         case "gcj02":
         default:
            return 2;
         }
      }
   }

   /**
    * This is the inverse of coordinateTypeToInt: 1 gives bd09 and 3 gives wgs84. Any unknown code
    * maps to gcj02, so 0 and 2 both give gcj02.
    */
   public static String intToCoordinateType(int type) {
      switch(type) {
      case 1:
         return "bd09";
      case 2:
         return "gcj02";
      case 3:
         return "wgs84";
      default:
         return "gcj02";
      }
   }

   public static String getCoordinateType(MapVendor vendor) {
      // Only MapVendor.GOOGLE gets wgs84; every other vendor, including null, gets gcj02.
      return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
   }

   public static void hideKeyboard(Context context, View view) {
      if (context != null && view != null) {
         ((InputMethodManager) SystemServiceUtils.getSystemService(context, "input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }

   public static boolean isNewCityListEnabled() {
      // The toggle is read afresh on each call, so the result can change while the app runs.
      return FeatureToggles.getToggle("map_new_city_list_page").isEnabled();
   }

   public static boolean isFlagEnabled(String key, boolean defaultValue) {
      return false;
   }

   /**
    * Unlike AddressUtils.isSameCityStrict, only cityId is compared and names are ignored.
    */
   public static boolean isSameCity(RpcCity city, RpcCity otherCity) {
      if (city != null && otherCity != null) {
         return city.cityId == otherCity.cityId;
      } else {
         return city == null && otherCity == null;
      }
   }

   // Returns true if at least one second has passed since the previous call; every call resets the timer.
   public static boolean isClickIntervalPassed() {
      // lastClickTime starts at 0, so the first call always passes. The bound is inclusive, so
      // exactly 1000 ms also passes.
      long now = System.currentTimeMillis();
      boolean passed = now - lastClickTime >= MIN_CLICK_INTERVAL;
      lastClickTime = now;
      return passed;
   }

   public static int getScreenHeight(Context context) {
      WindowManager windowManager = (WindowManager) SystemServiceUtils.getSystemService(context, "window");
      // Both size methods read the default display through WindowManager, so the values are in
      // pixels.
      return windowManager.getDefaultDisplay().getHeight();
   }

   public static int getScreenWidth(Context context) {
      WindowManager windowManager = (WindowManager) SystemServiceUtils.getSystemService(context, "window");
      return windowManager.getDefaultDisplay().getWidth();
   }

   public static boolean isLargeScreen(Context context) {
      if (context == null) {
         return false;
      } else {
         WindowManager windowManager = (WindowManager) SystemServiceUtils.getSystemService(context, "window");
         DisplayMetrics metrics = new DisplayMetrics();
         windowManager.getDefaultDisplay().getMetrics(metrics);
         // Same thresholds as AddressUtils.isLargeScreen: both strict, in raw pixels.
         return metrics.heightPixels > 1000 && metrics.widthPixels > 750;
      }
   }

   public static boolean isRecSugEmpty(RpcRecSug recSug) {
      // Only the first result entry is checked, so a list whose first POI lacks valid base info
      // counts as empty even if later entries are valid.
      return recSug == null || CollectionUtils.isEmpty(recSug.result) || !recSug.result.get(0).isBaseInfoValid();
   }

   /**
    * Never returns null. Null POIs and those without valid base info are skipped, and every stored
    * entry gets the same ownerId, source, type and extra.
    */
   public static List<StoragePoi> toStoragePois(List<RpcPoi> pois, long ownerId, String source, int type, String extra) {
      ArrayList<StoragePoi> storagePois = new ArrayList<>();
      if (!CollectionUtils.isEmpty(pois)) {
         Iterator<RpcPoi> iterator = pois.iterator();

         while(iterator.hasNext()) {
            RpcPoi poi = iterator.next();
            if (poi != null && poi.isBaseInfoValid()) {
               storagePois.add(toStoragePoi(poi, ownerId, source, type, extra));
            }
         }
      }

      return storagePois;
   }

   /**
    * Null entries are skipped; the other entries map one to one in order, so the result is never
    * null.
    */
   public static List<RpcPoi> toRpcPois(List<StoragePoi> storagePois) {
      ArrayList<RpcPoi> pois = new ArrayList<>();
      if (!CollectionUtils.isEmpty(storagePois)) {
         Iterator<StoragePoi> iterator = storagePois.iterator();

         while(iterator.hasNext()) {
            StoragePoi storagePoi = iterator.next();
            if (storagePoi != null) {
               pois.add(toRpcPoi(storagePoi));
            }
         }
      }

      return pois;
   }

   private static RpcPoi toRpcPoi(StoragePoi storagePoi) {
      RpcPoi poi = null;
      if (storagePoi != null) {
         poi = new RpcPoi();
         RpcPoiBaseInfo baseInfo = new RpcPoiBaseInfo();
         baseInfo.city_id = storagePoi.getCityId();
         baseInfo.city_name = storagePoi.getCityName();
         baseInfo.address = storagePoi.getAddress();
         baseInfo.addressAll = storagePoi.getAddressAll();
         baseInfo.displayname = storagePoi.getDisplayName();
         baseInfo.fullname = storagePoi.getFullName();
         // StoragePoi carries no srctag, so every restored POI gets this fixed tag whatever its
         // original tag was.
         baseInfo.srctag = "android_recsug_na_cache_default";
         baseInfo.lat = storagePoi.getLat();
         baseInfo.lng = storagePoi.getLng();
         baseInfo.coordinate_type = storagePoi.getCoordinateType();
         baseInfo.poi_id = storagePoi.getPoiId();
         // searchId sits on the RpcPoi itself, while every other field goes into the new base
         // info.
         poi.searchId = storagePoi.getSearchId();
         poi.base_info = baseInfo;
      }

      return poi;
   }

   private static StoragePoi toStoragePoi(RpcPoi poi, long ownerId, String source, int type, String extra) {
      StoragePoi storagePoi = null;
      if (poi != null && poi.isBaseInfoValid()) {
         storagePoi = new StoragePoi();
         // ownerId, lat and lng are boxed here to match the StoragePoi setters.
         storagePoi.setOwnerId(Long.valueOf(ownerId));
         storagePoi.setCityId(poi.base_info.city_id);
         storagePoi.setCityName(poi.base_info.city_name);
         storagePoi.setAddress(poi.base_info.address);
         storagePoi.setAddressAll(poi.base_info.addressAll);
         storagePoi.setDisplayName(poi.base_info.displayname);
         storagePoi.setFullName(poi.base_info.fullname);
         storagePoi.setLat(Double.valueOf(poi.base_info.lat));
         storagePoi.setLng(Double.valueOf(poi.base_info.lng));
         storagePoi.setCoordinateType(poi.base_info.coordinate_type);
         storagePoi.setPoiId(poi.base_info.poi_id);
         // Source, type and extra come from the caller, not from the POI, so they describe the
         // save and not the place.
         storagePoi.setSource(source);
         storagePoi.setType(type);
         storagePoi.setExtra(extra);
      }

      return storagePoi;
   }

   // Scales the bitmap relative to an xxhdpi (density 3.0) baseline.
   public static Bitmap scaleBitmap(Context context, Bitmap bitmap) {
      if (context == null) {
         return bitmap;
      } else {
         // The scale is density divided by 3, e.g. density 2.0 gives 0.667, so a 90x90 bitmap
         // becomes 60x60.
         float scale = context.getResources().getDisplayMetrics().density / 3.0F;
         // At density 3.0 the scale is exactly 1, so the same bitmap object is returned unscaled.
         // Otherwise BitmapUtils builds a new center-cropped bitmap.
         return Float.compare(scale, 1.0F) != 0 ? BitmapUtils.scaleBitmap(bitmap, (float)bitmap.getWidth() * scale, (float) bitmap.getHeight() * scale, ImageView.ScaleType.CENTER_CROP, true) : bitmap;
      }
   }
}
