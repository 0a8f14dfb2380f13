/*
 * Exposes StorageCore through the StorageService interface and registers it as that interface's
 * service provider. The state manager is held statically in StorageCore, so every instance shares
 * it. Each storage request builds a new StorageCore and opens the named storage.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.StateManager;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.foundation.storage.core.impl.StorageCore;

@com.didichuxing.foundation.spi.annotation.ServiceProvider(value = StorageService.class)
public class StorageServiceImpl implements StorageService {

    @Override
    public void setStateManager(StateManager stateManager) {
        // Static setter, so the manager applies to storages opened through any instance.
        StorageCore.setStateManager(stateManager);
    }

    @Override
    public StateManager getStateManager() {
        return StorageCore.getStateManager();
    }

    @Override
    public Storage getStorage(String name) {
        // The read-only variants return the mutable storage typed as Storage.
        return getMutableStorage(name);
    }

    @Override
    public Storage getStorage(String name, boolean autoClear) {
        return getMutableStorage(name, autoClear);
    }


    @Override
    public MutableStorage getMutableStorage(String name) {
        // A fresh StorageCore per call, so no core is reused between requests here.
        return new StorageCore().open(name);
    }

    @Override
    public MutableStorage getMutableStorage(String name, boolean autoClear) {
        return new StorageCore().open(name, autoClear);
    }
}
