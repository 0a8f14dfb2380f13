/*
 * Parcelable creator that rebuilds a VirtualCardInfo through its Parcel constructor and allocates
 * empty VirtualCardInfo arrays of the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator<VirtualCardInfo> {
    public final VirtualCardInfo createFromParcel(Parcel in) {
        return new VirtualCardInfo(in);
    }

    public final VirtualCardInfo[] newArray(int size) {
        return new VirtualCardInfo[size];
    }
}
