package com.didi.onehybrid.jsbridge;

/** The JavaScript callback handed to an exported method. */
public interface CallbackFunction {
}
