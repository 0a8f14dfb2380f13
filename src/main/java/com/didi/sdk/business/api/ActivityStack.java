package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities through the Application's lifecycle callbacks, from the first
 * getInstance() of the running Application on: the created ones in order and how many are started. The
 * app turns foreground (1) when the first activity starts and inactive (0) when the last stops.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static ActivityStack instance;

    private final Application app;
    private final List<Activity> activities = new ArrayList<>();
    private final List<AppStateServiceProvider.ForegroundStateChangeListener> listeners =
            new CopyOnWriteArrayList<>();
    private int started;

    private ActivityStack(Application app) {
        this.app = app;
    }

    public static synchronized ActivityStack getInstance() {
        Application app = (Application) AppContextKtKt.getAppContext().getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ActivityStack(app);
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /** The last created activity not yet destroyed, or null. */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    void addForegroundStateChangeListener(AppStateServiceProvider.ForegroundStateChangeListener l) {
        listeners.add(l);
    }

    private void notifyState(int state) {
        for (AppStateServiceProvider.ForegroundStateChangeListener l : listeners) {
            l.onForegroundStateChanged(state);
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            notifyState(AppStateServiceProvider.STATE_FOREGROUND);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            notifyState(AppStateServiceProvider.STATE_INACTIVE);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
