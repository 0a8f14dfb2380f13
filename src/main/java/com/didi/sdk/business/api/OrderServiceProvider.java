package com.didi.sdk.business.api;

/**
 * Contracts of the order service.
 */
public interface OrderServiceProvider {

    /** An order's business and status. */
    interface OrderInfo {
        int getBusinessId();

        int getOrderStatus();
    }
}
