/*
 * Parcelable creator that rebuilds an Amount through its Parcel constructor and allocates empty
 * Amount arrays of a given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator<Amount> {
    public final Amount createFromParcel(Parcel in) {
        return new Amount(in);
    }

    public final Amount[] newArray(int size) {
        return new Amount[size];
    }
}
