package com.didi.sdk.business.api.dmc;

/**
 * Type token of a DMC message body: a subclass names the body type T, e.g.
 * {@code new DmcMsgType<OrderBody>() {}}.
 */
public abstract class DmcMsgType<T> {
    protected DmcMsgType() {
    }
}
