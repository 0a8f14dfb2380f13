package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments on a fragment manager.
 */
public final class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the dialog at once, tagged with its class name; with no fragment manager (no activity
     * on top) nothing is shown. The last argument keeps the callers' call shape (all pass 0).
     */
    public void show(FragmentManager fm, DialogFragment dialog, int priority) {
        if (fm == null) {
            return;
        }
        dialog.show(fm, dialog.getClass().getName());
    }
}
