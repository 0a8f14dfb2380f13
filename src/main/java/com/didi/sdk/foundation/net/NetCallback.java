package com.didi.sdk.foundation.net;

/**
 * The callback of NetClient.send (the suspend form): the same two results as NetRequestCallback.
 */
public interface NetCallback<T> extends NetRequestCallback<T> {
}
