/*
 * Callback that receives a built JavaScript response from AbstractHandler.dispatch.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.webview.JsResponseBuilder;

public interface Relay {
    void relay(JsResponseBuilder builder);
}
