/*
 * Lets Parcel readers recreate NinePatchInfo: createFromParcel forwards to the
 * NinePatchInfo(Parcel) constructor, and newArray returns a null-filled NinePatchInfo array. A
 * negative size throws NegativeArraySizeException.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    public final NinePatchInfo createNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] createNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.createNinePatchInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.createNinePatchInfoArray(size);
    }
}
