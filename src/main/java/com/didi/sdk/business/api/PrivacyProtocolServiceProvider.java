package com.didi.sdk.business.api;

/**
 * The privacy protocol (agreement signing) service: what the signing dialog shows and what it reports.
 */
public interface PrivacyProtocolServiceProvider {

    /** The agreement to sign and the texts of its dialog. */
    class ShowParams {
        /** Whether the user has already ticked the agreement box on the calling page. */
        public boolean isAgree;
        public String protocolName;
        public String protocolUrl;
        public String protocolTitle;
        public String protocolContent;
        public String protocolId;
        public String linkUrl;
        public String agreementId;
        public String signVersion;
    }

    interface PrivacyProtocolShowCallback {
        void onDialogShown();

        void onSignSucceed();

        void onSignFailed();

        void onRefused();
    }
}
