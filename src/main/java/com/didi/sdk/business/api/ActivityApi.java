package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Access to the app's activities.
 */
public final class ActivityApi {
    private static final ActivityApi INSTANCE = new ActivityApi();

    private ActivityApi() {
    }

    public static ActivityApi getInstance() {
        return INSTANCE;
    }

    /** The top activity when it is a FragmentActivity, else null. */
    public FragmentActivity getTopActivity() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }
}
