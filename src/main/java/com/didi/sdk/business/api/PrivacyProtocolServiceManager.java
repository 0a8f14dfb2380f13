package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;

/**
 * Shows the privacy protocol dialog on the top activity. There is no signing server: agreeing in
 * the dialog is the sign.
 */
public final class PrivacyProtocolServiceManager {
    private static final PrivacyProtocolServiceManager INSTANCE = new PrivacyProtocolServiceManager();

    private PrivacyProtocolServiceManager() {
    }

    public static PrivacyProtocolServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows title, content and protocol name, the name beside a tick set as on the calling page
     * (isAgree); the dialog is left only through agree (signed) or refuse. Without an activity to
     * show it on, the sign fails.
     */
    public void showPrivacyProtocol(PrivacyProtocolServiceProvider.ShowParams params,
                                    final PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback callback) {
        Activity activity = ActivityApi.getInstance().getTopActivity();
        if (activity == null) {
            callback.onSignFailed();
            return;
        }
        CheckBox agree = new CheckBox(activity);
        agree.setText(params.protocolName);
        agree.setChecked(params.isAgree);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(params.protocolTitle)
                .setMessage(params.protocolContent)
                .setView(agree)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onSignSucceed())
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onRefused())
                .create();
        dialog.setOnShowListener(d -> callback.onDialogShown());
        dialog.show();
    }
}
