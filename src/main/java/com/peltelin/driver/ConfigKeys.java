/*
 * String keys that name configuration entries; as interface constants each is implicitly public,
 * static and final, so callers read them through ConfigKeys or an extending interface.
 */
package com.peltelin.driver;

public interface ConfigKeys {

    String idcDegradeToggle = "driver_idcDegrade_toggle";

    String apiLog = "api_log";

    String timeSpeedParam = "timeSpeedParam";

    String dComponentAudioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";

    String preferencesOptimization = "driver_preferences_optimization";

    String uploadLocationMaxNumber = "driver_upload_location_max_number";

    String daemonToggle = "driver_daemon_toggle";

    String driverUpdateCityIdConfig = "driver_update_city_id_config";

    String dbWalModeToggle = "driver_db_wal_mode_toggle";

    String timeInterval = "time_interval";
}
