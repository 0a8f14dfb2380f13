/*
 * Carries a card applet's AID, name and the card's last digits as strings across a Parcel.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card applet on the secure element: its AID, name and the card's last digits.
 */
public class SeAppDetail implements Parcelable {
    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    public String appAid;
    public String appName;
    public String lastDigits;

    public SeAppDetail() {
    }

    /**
     * Reads the three strings in writeToParcel's order; a Parcel is positional, so adding a field
     * means changing both methods in step.
     */
    SeAppDetail(Parcel in) {
        appAid = in.readString();
        appName = in.readString();
        lastDigits = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(appName);
        dest.writeString(lastDigits);
    }
}
