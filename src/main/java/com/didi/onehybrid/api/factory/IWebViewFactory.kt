/*
 * Declares how a Context is turned into a new IWebView.
 */
package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

interface IWebViewFactory {

    fun createWebView(context: Context): IWebView
}
