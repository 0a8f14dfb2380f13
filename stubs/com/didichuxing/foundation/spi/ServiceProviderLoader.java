// Stands in for the foundation library's SPI loader: finds implementations registered in
// META-INF/services through java.util.ServiceLoader (the calling thread's context class loader).
package com.didichuxing.foundation.spi;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ServiceProviderLoader<T> {
    private final Class<T> service;

    private ServiceProviderLoader(Class<T> service) {
        this.service = service;
    }

    public static <T> ServiceProviderLoader<T> load(Class<T> service) {
        return new ServiceProviderLoader<>(service);
    }

    /** The first registered implementation, or null when none is registered. */
    public T get() {
        Iterator<T> it = ServiceLoader.load(service).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
