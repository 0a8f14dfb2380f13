package com.didi.sdk.business.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, shipped as the resource app_config.properties. A JVM system property of the
 * same key wins over the file; a key found in neither reads as "".
 */
public final class BusinessConfig {
    private static final String SETTINGS_FILE = "/app_config.properties";
    private static final BusinessConfig INSTANCE = new BusinessConfig();

    private final Properties settings = new Properties();

    private BusinessConfig() {
        try (InputStream in = BusinessConfig.class.getResourceAsStream(SETTINGS_FILE)) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
        }
    }

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    public String getSetting(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            value = settings.getProperty(key, "");
        }
        return value.trim();
    }

    public String getLicenseId() {
        return getSetting("map_license_id");
    }

    public int getMapType() {
        return Integer.parseInt(getSetting("map_type"));
    }
}
