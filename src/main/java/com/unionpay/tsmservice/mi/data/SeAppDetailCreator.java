/*
 * Supplies SeAppDetail instances to Parcel readers. The raw Creator overrides return Object and
 * delegate to typed helpers that call the SeAppDetail(Parcel) constructor or allocate an empty
 * SeAppDetail array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    public final SeAppDetail createSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] createSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.createSeAppDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.createSeAppDetailArray(size);
    }
}
