/*
 * Parcelable creator that rebuilds a SeAppDetail through its Parcel constructor and allocates
 * empty SeAppDetail arrays of a given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
    public final SeAppDetail createFromParcel(Parcel in) {
        return new SeAppDetail(in);
    }

    public final SeAppDetail[] newArray(int size) {
        return new SeAppDetail[size];
    }
}
