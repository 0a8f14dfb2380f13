package com.didi.sdk.foundation.storage.core.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.StateManager;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

import java.util.HashSet;
import java.util.Set;

/**
 * The storage engine: a named storage is the app's SharedPreferences file of that name. An
 * autoClear storage keeps its data for one run of the app only: it is emptied the first time it is
 * opened in each process. The state manager is one for all storages.
 */
public class StorageCore {
    private static volatile StateManager stateManager;
    private static final Set<String> OPENED_AUTO_CLEAR = new HashSet<>();

    public static void setStateManager(StateManager manager) {
        stateManager = manager;
    }

    public static StateManager getStateManager() {
        return stateManager;
    }

    public StorageService.MutableStorage open(String name) {
        return open(name, false);
    }

    public StorageService.MutableStorage open(String name, boolean autoClear) {
        SharedPreferences prefs = AppContextKtKt.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        if (autoClear) {
            synchronized (OPENED_AUTO_CLEAR) {
                if (OPENED_AUTO_CLEAR.add(name)) {
                    prefs.edit().clear().commit();
                }
            }
        }
        return new PrefsStorage(prefs);
    }

    private static final class PrefsStorage implements StorageService.MutableStorage {
        private final SharedPreferences prefs;

        PrefsStorage(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public String getString(String key, String defaultValue) {
            return prefs.getString(key, defaultValue);
        }

        @Override
        public int getInt(String key, int defaultValue) {
            return prefs.getInt(key, defaultValue);
        }

        @Override
        public void putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }

        @Override
        public void putInt(String key, int value) {
            prefs.edit().putInt(key, value).apply();
        }
    }
}
