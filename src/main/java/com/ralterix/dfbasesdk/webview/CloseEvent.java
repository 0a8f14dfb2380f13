package com.ralterix.dfbasesdk.webview;

/** Asks the page container to close. */
public class CloseEvent {
}
