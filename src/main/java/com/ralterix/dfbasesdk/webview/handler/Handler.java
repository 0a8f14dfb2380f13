/*
 * Contract for page action handlers; handle reports whether it handled the action.
 */
package com.ralterix.dfbasesdk.webview.handler;

import org.json.JSONObject;

public interface Handler {
    boolean handle(String action, JSONObject params);

    void reset();
}
