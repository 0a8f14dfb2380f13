/*
 * Fallback handler that only logs: handle declines every action by returning false, and reset has
 * no state to clear.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.utils.LogUtils;

import org.json.JSONObject;

public class DefaultHandler implements Handler {
    @Override
    public boolean handle(String action, JSONObject params) {
        LogUtils.log("do nothing...");
        return false;
    }

    @Override
    public void reset() {
        LogUtils.log("do nothing...");
    }
}
