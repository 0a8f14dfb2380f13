/*
 * Runs periodic tasks on one daemon thread shared by all callers. Tasks therefore run one at a
 * time, and a slow task delays the others.
 */
package com.didi.sdk.tools.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Periodic work on one shared background thread.
 */
public final class ScheduleUtil {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "schedule-util");
        // A daemon thread does not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    private ScheduleUtil() {
    }

    /**
     * Times are in ms. If a run throws, later runs are suppressed. The returned future cancels the
     * task.
     */
    public static ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelayMs, long periodMs) {
        return EXECUTOR.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
