/*
 * Handler that forwards handle and reset unchanged to an inner handler, while inheriting relay
 * dispatch from AbstractHandler.
 */
package com.ralterix.dfbasesdk.webview.handler;

import org.json.JSONObject;

public class DelegatingHandler extends AbstractHandler {

    private Handler delegate;

    public DelegatingHandler() {
        // With a DefaultHandler as the delegate, handle returns false.
        delegate = new DefaultHandler();
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        return delegate.handle(action, params);
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
