/*
 * Parcelable creator that rebuilds an AppDetail through its Parcel constructor and allocates empty
 * AppDetail arrays of a given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator<AppDetail> {
    public final AppDetail createFromParcel(Parcel in) {
        return new AppDetail(in);
    }

    public final AppDetail[] newArray(int size) {
        return new AppDetail[size];
    }
}
