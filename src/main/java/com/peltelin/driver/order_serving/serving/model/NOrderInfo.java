package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/**
 * The order in service: its id, destination, status and recording info.
 */
public class NOrderInfo implements Serializable {
    public String mOrderId;
    public double mToLat;
    public double mToLng;
    public int mStatus;
    public RecordInfo mRecordInfo;
    /**
     * 1 when the server lets this order run the end-charge delay monitor.
     */
    public int mEndChargeMonitor;

    public String getOrderId() {
        return mOrderId;
    }

    public boolean isEndChargeMonitorSupported() {
        return mEndChargeMonitor == 1;
    }

    /**
     * The order's in-service audio recording state.
     */
    public static class RecordInfo implements Serializable {
        public Integer flag;
    }
}
