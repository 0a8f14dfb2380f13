/*
 * Static string keys, broadcast action names, map choose-type tags, locale tags and small integer
 * codes, plus one annotation type kept only in source. The class has no methods or state beyond
 * these fields.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
   public static final String recSwitchKey = "rec_switch";
   public static final String sugSwitchKey = "sug_switch";
   public static final String searchRecordSwitchKey = "SEARCH_RECORD_SWITCH";
   public static final String noResultSwitchKey = "noresult_switch";
   /**
    * Both boolean defaults are false.
    */
   public static final boolean defaultSwitchOff = false;
   public static final boolean defaultSwitchOffB = false;
   /**
    * The string fields below are matched by exact value, so renaming a field is harmless but
    * changing a literal changes what any reader of the key finds.
    */
   public static final String recType = "rec";
   public static final String codeKey = "code";
   public static final String nativeMapEndDragAction = "native_map_end_drag_map";
   public static final String updateCompanyAddressAction = "sdk_address_update_company_address";
   public static final String mapChooseTypeParam = "map_choose_type_param";
   public static final String mapDestinationModeParam = "map_destination_mode_param";
   public static final String citySelectedInnerAction = "sdk_address_city_selected_action_for_inner";
   public static final String citySelectedAction = "sdk_address_city_selected_action";
   public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";
	public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
   public static final String addressSelectedAction = "sdk_address_address_selected_action";
   public static final String departureSelectedAction = "sdk_address_departure_selected_action";
   public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";
   public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";
   public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
   public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
   public static final String mapAddressTag = "map-address";
   public static final String sugMapChooseType = "sug_map_choose_t";
   public static final String recMapChooseType = "rec_map_choose_t";
   public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";
   public static final String topTabMapChooseType = "top_tab_map_choose_t";
   public static final String noSugMapChooseType = "no_sug_map_choose_t";
   public static final String addressTypeKey = "addressType";
   /**
    * These three ints are public static but not final, so any code can reassign them at run time,
    * and every reader sees the change.
    */
   public static int typeOne = 1;
   public static int typeTwo = 2;
   public static int typeThree = 3;
   /**
    * The final int pairs below are compile-time constants, so the compiler copies their values
    * into the code that uses them. A changed value only reaches that code once it is recompiled.
    */
   public static final int typeOneC = 1;
   public static final int typeTwoC = 2;
   public static final int typeOneA = 1;
   public static final int typeTwoA = 2;
   public static final int typeOneB = 1;
   public static final int typeTwoB = 2;
   public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";
   public static final String addressParamKey = "addr";
   /**
    * Both locale values are IETF BCP 47 language tags in the language-region form.
    */
   public static final String englishLocaleTag = "en-US";
   public static final String defaultLanguageTag = "zh-CN";

   /**
    * SOURCE retention means the compiler discards this annotation, so it never appears in class
    * files or through reflection. It declares no members.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface AddressTypeDef {
   }
}
