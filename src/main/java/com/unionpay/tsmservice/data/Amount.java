/*
 * Carries a currency code and a value, both strings, across a Parcel.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount of money: its currency code and value.
 */
public class Amount implements Parcelable {
    public static final Parcelable.Creator<Amount> CREATOR = new AmountCreator();

    public String currencyCode;
    public String value;

    public Amount() {
    }

    /**
     * Reads in the order writeToParcel writes, currencyCode then value; changing the order on one
     * side alone swaps the two fields.
     */
    Amount(Parcel in) {
        currencyCode = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyCode);
        dest.writeString(value);
    }
}
