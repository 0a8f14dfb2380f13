/*
 * Carries a bitmap and its nine-patch chunk bytes across a Parcel.
 */
package com.unionpay.tsmservice.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image: the bitmap and its chunk.
 */
public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    public Bitmap bitmap;
    public byte[] chunk;

    public NinePatchInfo() {
    }

    NinePatchInfo(Parcel in) {
        // Bitmap's own class loader is passed so the nested Parcelable can be rebuilt; a bitmap
        // written as null reads back as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // A null chunk comes back null.
        chunk = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
        dest.writeByteArray(chunk);
    }
}
