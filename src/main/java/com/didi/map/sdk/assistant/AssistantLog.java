/*
 * Sends the voice assistant's debug lines straight to android.util.Log, through one Logger
 * instance created when the class loads.
 */
package com.didi.map.sdk.assistant;

import android.util.Log;

/**
 * Voice assistant logging.
 */
public class AssistantLog {

    public static class Logger {
        private static final Logger INSTANCE = new Logger();

        public static Logger getInstance() {
            return INSTANCE;
        }

        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }
    }
}
