/*
 * Static helpers for the address screens: showing and hiding the soft keyboard, dp/px conversion,
 * screen-size and network-error checks, converting between city and POI base-info records,
 * scanning point-pair lists, mapping a confirm-page type to a page name, and a one-second click
 * debounce. The only shared state is the static lastClickTime, which only isFrequentClick reads
 * and writes. The log method has an empty body, so every log call here does nothing.
 */
package com.sdk.address.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.peltelin.driver.util.SystemServiceUtils;
import com.sdk.address.R;
import com.sdk.address.fastframe.CollectionUtils;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

public class AddressUtils {
   /**
    * Holds the elapsedRealtime of the last accepted click and is shared by every caller of
    * isFrequentClick in the process. It starts at 0, so the first call counts as frequent only
    * within the first second after boot.
    */
   private static long lastClickTime;

   /**
    * Does nothing if either argument is null; flag 0 requests no special hide behaviour.
    */
   public static void hideKeyboard(Context context, View view) {
      if (null != context && null != view) {
         ((InputMethodManager) SystemServiceUtils.getSystemService(context, "input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }

   public static void showKeyboard(Context context, EditText editText) {
      if (null != context && null != editText) {
         // The cursor and focus are set first because the input method only shows for a view that
         // has focus.
         editText.setCursorVisible(true);
         editText.requestFocus();
         ((InputMethodManager) SystemServiceUtils.getSystemService(context, "input_method")).showSoftInput(editText, 0);
      }

   }

   // Returns true when called again within one second of the last accepted click.
   public static boolean isFrequentClick() {
      long now = SystemClock.elapsedRealtime();
      boolean frequent = false;
      // The comparison is strict: a call exactly 1000 ms after the last accepted one still counts
      // as frequent. A rejected call does not move the timestamp.
      if (now - lastClickTime > 1000L) {
         lastClickTime = now;
      } else {
         frequent = true;
      }

      return frequent;
   }

   public static int dp2px(Context context, float dp) {
      float density = context.getResources().getDisplayMetrics().density;
      // Adding 0.5 before the int cast rounds to the nearest pixel for positive values, e.g. 10 dp
      // at density 2.75 gives 27.5 + 0.5 = 28 px.
      return (int)(dp * density + 0.5F);
   }

   public static int px2dp(Context context, float px) {
      float density = context.getResources().getDisplayMetrics().density;
      // This truncates rather than rounds, so 28 px at density 2.75 gives 10.18, which becomes 10
      // dp.
      return (int)(px / density);
   }

   public static boolean isLargeScreen(Context context) {
      if (context == null) {
         return false;
      } else {
         WindowManager windowManager = (WindowManager) SystemServiceUtils.getSystemService(context, "window");
         DisplayMetrics metrics = new DisplayMetrics();
         windowManager.getDefaultDisplay().getMetrics(metrics);
         // Both bounds are strict and in raw pixels, e.g. 1080x1920 qualifies but 720x1280 fails
         // on width.
         return metrics.heightPixels > 1000 && metrics.widthPixels > 750;
      }
   }

   public static boolean isNetworkException(Throwable throwable) {
      // Only the throwable itself is tested, not its cause chain, so a network error wrapped in
      // another exception returns false. Subclasses of the three types match through instanceof.
      return throwable != null && (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException);
   }

   // Drops a trailing city suffix character from names longer than two characters.
   public static String removeCitySuffix(Context context, CharSequence cityName) {
      // Null or empty input gives an empty string, never null.
      if (TextUtils.isEmpty(cityName)) {
         return "";
      } else {
         CharSequence result = cityName;
         // Only a single trailing character is compared, so the suffix string can match only if it
         // is one character long.
         CharSequence lastChar = cityName.subSequence(cityName.length() - 1, cityName.length());
         String citySuffix = context.getResources().getString(R.string.poi_one_address_city);
         // The length guard keeps two-character names whole, e.g. a two-character name ending in
         // the suffix is returned unchanged, while a three-character one loses its last character.
         if (citySuffix.equals(lastChar) && cityName.length() > 2) {
            result = cityName.subSequence(0, cityName.length() - 1);
         }

         return result.toString();
      }
   }

   /**
    * Both cityId and name (case-insensitive) must match. Two nulls count as equal, and one null as
    * different.
    */
   public static boolean isSameCityStrict(RpcCity city, RpcCity otherCity) {
      if (city != null && otherCity != null) {
         return city.cityId == otherCity.cityId && city.name.equalsIgnoreCase(otherCity.name);
      } else {
         return city == null && otherCity == null;
      }
   }

   /**
    * Returns null for a null city. The name has its suffix stripped, so turning the result back
    * with toRpcCity does not restore the original name.
    */
   public static RpcPoiBaseInfo toPoiBaseInfo(RpcCity city, Context context) {
      RpcPoiBaseInfo baseInfo = null;
      if (city != null) {
         baseInfo = new RpcPoiBaseInfo();
         baseInfo.city_name = removeCitySuffix(context, city.name);
         baseInfo.city_id = city.cityId;
         baseInfo.lat = (double)city.lat;
         baseInfo.lng = (double)city.lng;
      }

      return baseInfo;
   }

   /**
    * Returns null unless the name is non-empty and the id is non-zero; baseInfo itself must not be
    * null. Casting lat/lng from double to float loses precision.
    */
   public static RpcCity toRpcCity(RpcPoiBaseInfo baseInfo) {
      if (!TextUtils.isEmpty(baseInfo.city_name) && baseInfo.city_id != 0) {
         RpcCity city = new RpcCity();
         city.cityId = baseInfo.city_id;
         city.name = baseInfo.city_name;
         city.lat = (float)baseInfo.lat;
         city.lng = (float)baseInfo.lng;
         return city;
      } else {
         return null;
      }
   }

   /**
    * Null pairs are skipped, and a pair counts only if its rpcPoi is set; the list itself must not
    * be null.
    */
   public static boolean hasPointOfTypeTwo(ArrayList<PoiSelectPointPair> pairs) {
      boolean found = false;

      for(int i = 0; i < pairs.size(); ++i) {
         PoiSelectPointPair pair = pairs.get(i);
         if (pair != null && pair.addressType == 2 && pair.rpcPoi != null) {
            found = true;
            break;
         }
      }

      return found;
   }

   /**
    * Returns the first matching pair in list order, or null if none qualifies.
    */
   public static PoiSelectPointPair findTypeOnePoint(ArrayList<PoiSelectPointPair> pairs) {
      for(int i = 0; i < pairs.size(); ++i) {
         PoiSelectPointPair pair = pairs.get(i);
         if (pair != null && pair.addressType == 1 && pair.rpcPoi != null) {
            return pair;
         }
      }

      return null;
   }

   public static boolean isScreenOn(Context context) {
      PowerManager powerManager = (PowerManager) SystemServiceUtils.getSystemService(context, "power");
      log("zrz2033", "powerManager.isScreenOn()==" + powerManager.isScreenOn());
      // isScreenOn is queried twice, once for the no-op log and once for the result.
      return powerManager.isScreenOn();
   }

   public static String confirmPageName(PoiSelectParam param) {
      String pageName = param.confirmEntrancePage;
      // Types 1 to 4 replace the page name; any other value keeps confirmEntrancePage, which may
      // be null.
      switch(param.entranceDepartureConfirmPageType) {
      case 1:
         pageName = "startdestination";
         break;
      case 2:
         pageName = "checkpage";
         break;
      case 3:
         pageName = "orderblock";
         break;
      case 4:
         pageName = "airportpage";
      }

      return pageName;
   }

   public static String wayPointsToString(ArrayList<WayPointDataPair> wayPoints) {
      String result = "";
      if (!CollectionUtils.isEmpty(wayPoints)) {
         Iterator<WayPointDataPair> iterator = wayPoints.iterator();

         while(iterator.hasNext()) {
            WayPointDataPair wayPoint = iterator.next();
            if (wayPoint != null) {
               // Each non-null point's toString is wrapped in eight dashes on both sides; a null
               // or empty list gives an empty string.
               result = result + "--------" + wayPoint.toString() + "--------";
            }
         }
      }

      return result;
   }

   public static boolean hasCityWithoutGroup(ArrayList<RpcCity> cities) {
      if (CollectionUtils.isEmpty(cities)) {
         return false;
      } else {
         Iterator<RpcCity> iterator = cities.iterator();

         RpcCity city;
         // Returns true at the first city whose group is null or empty, and false once the
         // iterator runs out without finding one.
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            city = iterator.next();
         } while(!TextUtils.isEmpty(city.group));

         return true;
      }
   }

   /**
    * The body is empty, so callers still build their message strings but nothing is written.
    */
   public static void log(String tag, String message) {
   }
}
