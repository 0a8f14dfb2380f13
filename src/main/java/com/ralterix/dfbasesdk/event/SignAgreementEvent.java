package com.ralterix.dfbasesdk.event;

/** The face-agreement answer; agree is null when the user left without answering. */
public class SignAgreementEvent {
    public final Integer agree;

    public SignAgreementEvent(int agree) {
        this.agree = agree;
    }

    public SignAgreementEvent() {
        this.agree = null;
    }
}
