/*
 * Base for handlers that pass a built JavaScript response on to a Relay; dispatch silently drops
 * the response until setRelay has been called.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.webview.JsResponseBuilder;

public abstract class AbstractHandler implements Handler {

    private Relay relay;

    public void setRelay(Relay relay) {
        this.relay = relay;
    }

    public final void dispatch(JsResponseBuilder builder) {
        if (relay != null) {
            relay.relay(builder);
        }
    }
}
