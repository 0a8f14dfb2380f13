/*
 * Parcelable creator that rebuilds a SeAppListItem through its Parcel constructor and allocates
 * empty SeAppListItem arrays of a given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator implements Parcelable.Creator<SeAppListItem> {
    public final SeAppListItem createFromParcel(Parcel in) {
        return new SeAppListItem(in);
    }

    public final SeAppListItem[] newArray(int size) {
        return new SeAppListItem[size];
    }
}
