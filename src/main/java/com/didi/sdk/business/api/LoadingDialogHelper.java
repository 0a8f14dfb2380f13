/*
 * Keeps at most one spinner dialog that cannot be cancelled. show dismisses the previous dialog
 * before it adds a new DialogFragment to the activity, and dismiss removes the one held in
 * mDialog. Both commit allowing state loss, so neither throws after the activity has saved its
 * state.
 */
package com.didi.sdk.business.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows one modal loading dialog (a spinner the driver cannot cancel) on an activity, and
 * dismisses it. Showing again first dismisses the one shown before.
 */
public final class LoadingDialogHelper {
    public static final String TAG = "loading_dialog";
    private static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();

    /**
     * Holds only the dialog shown last; dismiss sets it to null, so a second dismiss does nothing.
     */
    private LoadingDialog mDialog;

    private LoadingDialogHelper() {
    }

    public static LoadingDialogHelper getInstance() {
        return INSTANCE;
    }

    public void show(@Nullable FragmentActivity activity) {
        // With a null or finishing activity nothing is shown, and any earlier dialog stays up.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        mDialog = new LoadingDialog();
        mDialog.setCancelable(false);
        activity.getSupportFragmentManager().beginTransaction().add(mDialog, TAG).commitAllowingStateLoss();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismissAllowingStateLoss();
            mDialog = null;
        }
    }

    public static class LoadingDialog extends DialogFragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // The dialog's whole content is a bare ProgressBar, which spins indeterminately by
            // default.
            return new ProgressBar(inflater.getContext());
        }
    }
}
