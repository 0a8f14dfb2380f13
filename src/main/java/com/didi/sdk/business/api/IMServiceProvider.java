package com.didi.sdk.business.api;

/**
 * Contracts of the IM service.
 */
public interface IMServiceProvider {

    /** The order an IM conversation belongs to. */
    interface OrderContext {
        int getBusinessId();

        int getOrderStatus();
    }
}
