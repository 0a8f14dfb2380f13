/*
 * Handles the face agreement page: on the signFaceAgreement action it returns the agree value to
 * the page, then posts a SignAgreementEvent carrying that value and then a CloseEvent, all through
 * JsBridgeUtils. The verified flag, fixed at construction, decides whether reset posts an
 * agreement event with no answer.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.event.SignAgreementEvent;
import com.ralterix.dfbasesdk.utils.JsBridgeUtils;
import com.ralterix.dfbasesdk.webview.CloseEvent;
import com.ralterix.dfbasesdk.webview.JsResponseBuilder;

import org.json.JSONObject;

public class SignFaceAgreementHandler implements Handler {

    private final boolean verified;

    SignFaceAgreementHandler(boolean verified) {
        this.verified = verified;
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        switch (action) {
            case "signFaceAgreement":
                // optInt gives 0 when agree is absent or not numeric.
                int agree = params.optInt("agree");
                JsBridgeUtils.send(new JsResponseBuilder(action).put("agree", agree).build());
                JsBridgeUtils.send(new SignAgreementEvent(agree));
                JsBridgeUtils.send(new CloseEvent());
                return true;
        }
        return false;
    }

    @Override
    public void reset() {
        // Without a prior agreement, leaving the page posts an event with no answer
        if (!verified) {
            JsBridgeUtils.send(new SignAgreementEvent());
        }
    }
}
