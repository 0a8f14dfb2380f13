/*
 * Parcelable creator that rebuilds an AppStatus through its Parcel constructor and allocates empty
 * AppStatus arrays of a given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator<AppStatus> {
    public final AppStatus createFromParcel(Parcel in) {
        return new AppStatus(in);
    }

    public final AppStatus[] newArray(int size) {
        return new AppStatus[size];
    }
}
