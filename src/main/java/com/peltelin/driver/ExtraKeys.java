/*
 * More configuration key strings, extending ConfigKeys so that one interface exposes both sets of
 * names. These are compile-time literals, so code that uses them inlines the values, and changing
 * a string here means rebuilding the code that depends on it.
 */
package com.peltelin.driver;

/**
 * Through inheritance, ExtraKeys.apiLog and similar references resolve to the ConfigKeys values.
 */
public interface ExtraKeys extends ConfigKeys {

    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";

    String microphoneNopermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";

    String entranceActivity = "driver_entrance_activity";

    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";

    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";

    String startTargetActivity = "driver_start_target_activity";

    String floatViewToggle = "driver_float_view_toggle";

    String recoveryTravel = "driver_recovery_travel";

    String orderServingFinish = "driver_order_serving_finish";

    String hhDriverGoingEndchargePolicy = "hh_driver_going_endcharge_policy";

    String nopermissionAlertText = "nopermission_alertText";

    String driverAndroidAudioUploadService = "driver_android_audio_upload_service";

    String h5EntranceUrl = "h5_entrance_url";

    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";

}
