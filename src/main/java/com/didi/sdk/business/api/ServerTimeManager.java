package com.didi.sdk.business.api;

/**
 * The time as the server sees it. No server offset is known here, so the device clock is used.
 */
public final class ServerTimeManager {
    private static final ServerTimeManager INSTANCE = new ServerTimeManager();

    private final TimeInfo timeInfo = new TimeInfo();

    private ServerTimeManager() {
    }

    public static ServerTimeManager getInstance() {
        return INSTANCE;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    public static final class TimeInfo {
        public long currentTimeInSeconds() {
            return System.currentTimeMillis() / 1000;
        }
    }
}
