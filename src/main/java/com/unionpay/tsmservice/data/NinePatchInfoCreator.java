/*
 * Parcelable creator that rebuilds a NinePatchInfo through its Parcel constructor and allocates
 * empty NinePatchInfo arrays of a given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
    public final NinePatchInfo createFromParcel(Parcel in) {
        return new NinePatchInfo(in);
    }

    public final NinePatchInfo[] newArray(int size) {
        return new NinePatchInfo[size];
    }
}
