/*
 * Opens a URL with an ACTION_VIEW intent started from the given context; openUrl is jump by
 * another name.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL (web page or app link) with an ACTION_VIEW intent.
 */
public final class JumpRouter {
    private static final JumpRouter INSTANCE = new JumpRouter();

    private JumpRouter() {
    }

    public static JumpRouter getInstance() {
        return INSTANCE;
    }

    public void jump(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity, such as the app context, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openUrl(Context context, String url) {
        jump(context, url);
    }
}
