/*
 * Rebuilds MessageDetail objects for Android's Parcelable machinery. createFromParcel hands the
 * Parcel to the MessageDetail(Parcel) constructor, and newArray allocates a MessageDetail array of
 * the given size with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    public final MessageDetail createMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] createMessageDetailArray(int size) {
        return new MessageDetail[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.createMessageDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.createMessageDetailArray(size);
    }
}
