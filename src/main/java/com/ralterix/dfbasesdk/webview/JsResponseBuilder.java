/*
 * Collects int entries into a data object, then wraps that object together with the action name;
 * e.g. action "sign" with put("agree", 1) builds {"action":"sign","data":{"agree":1}}.
 */
package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the page's reply to an action: {"action": action, "data": {key: value, ...}}. */
public class JsResponseBuilder {
    private final String action;
    private final JSONObject data = new JSONObject();

    public JsResponseBuilder(String action) {
        this.action = action;
    }

    public JsResponseBuilder put(String key, int value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            // Turns the checked JSONException into an unchecked one so calls can chain; putting
            // the same key twice keeps the last value.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject build() {
        try {
            return new JSONObject().put("action", action).put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
