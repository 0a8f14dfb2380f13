package com.didi.sdk.foundation.storage.api;

/** Non-instantiable holder class. */
public final class StorageApi {
  /**
   * Private so the class can never be instantiated.
   */
  private StorageApi() {
  }
}
