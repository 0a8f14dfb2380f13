package com.didi.onehybrid.api.core

/** The web view that an IWebViewFactory creates. */
interface IWebView
