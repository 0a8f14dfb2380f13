/*
 * Parcelable creator that rebuilds an UpdateInfo through its Parcel constructor and allocates
 * empty UpdateInfo arrays of a given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {
    public final UpdateInfo createFromParcel(Parcel in) {
        return new UpdateInfo(in);
    }

    public final UpdateInfo[] newArray(int size) {
        return new UpdateInfo[size];
    }
}
