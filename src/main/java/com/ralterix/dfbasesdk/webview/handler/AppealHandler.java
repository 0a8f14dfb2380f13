package com.ralterix.dfbasesdk.webview.handler;

/** The appeal page's handler, for the order it was opened from; it takes no actions of its own. */
public class AppealHandler extends DelegatingHandler {
    public AppealHandler(String startUrl, int orderStatus) {
    }
}
