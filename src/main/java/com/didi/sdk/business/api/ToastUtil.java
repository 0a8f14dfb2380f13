/*
 * Shows a short toast of a string resource on the app context, so no activity is needed; each call
 * creates and shows a new toast.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

/**
 * Short toasts.
 */
public final class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(@StringRes int resId) {
        Toast.makeText(AppContextKtKt.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
