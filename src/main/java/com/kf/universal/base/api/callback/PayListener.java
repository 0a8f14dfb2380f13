package com.kf.universal.base.api.callback;

/** A payment result listener, registered with PayApi. */
public interface PayListener {
}
