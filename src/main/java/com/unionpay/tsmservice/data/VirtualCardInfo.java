/*
 * Carries a card number and a card type as strings across a Parcel; the static CREATOR field is
 * what Android looks up to rebuild it.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card: its number and type.
 */
public class VirtualCardInfo implements Parcelable {
    public static final Parcelable.Creator<VirtualCardInfo> CREATOR = new VirtualCardInfoCreator();

    public String cardNumber;
    public String cardType;

    public VirtualCardInfo() {
    }

    /**
     * Reads cardNumber then cardType, matching writeToParcel; swapping the order on either side
     * alone would exchange the two values.
     */
    VirtualCardInfo(Parcel in) {
        cardNumber = in.readString();
        cardType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardType);
    }
}
