package com.didi.sdk.business.api;

/**
 * Named key-value storages, found through the service loader. A storage opened with autoClear is
 * emptied automatically by the storage core.
 */
public interface StorageService {

    void setStateManager(StateManager stateManager);

    StateManager getStateManager();

    Storage getStorage(String name);

    Storage getStorage(String name, boolean autoClear);

    MutableStorage getMutableStorage(String name);

    MutableStorage getMutableStorage(String name, boolean autoClear);

    /** Read access; each getter gives the default when the key is absent. */
    interface Storage {
        String getString(String key, String defaultValue);

        int getInt(String key, int defaultValue);
    }

    /** Read and write access. */
    interface MutableStorage extends Storage {
        void putString(String key, String value);

        void putInt(String key, int value);
    }
}
