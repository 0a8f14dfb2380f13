package com.didi.sdk.business.api;

/**
 * The state object handed to the storage service; it is shared by every storage the service opens.
 */
public interface StateManager {
}
