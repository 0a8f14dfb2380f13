/*
 * Turns Parcel data back into UpdateInfo: createFromParcel delegates to the UpdateInfo(Parcel)
 * constructor, and newArray builds an UpdateInfo array of the requested length with each element
 * null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    public final UpdateInfo createUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] createUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.createUpdateInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.createUpdateInfoArray(size);
    }
}
