/*
 * Carries an update's version, download URL and description as strings across a Parcel.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An available update: version, download URL and description.
 */
public class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    public String version;
    public String downloadUrl;
    public String description;

    public UpdateInfo() {
    }

    /**
     * Reads version, downloadUrl and description in the order writeToParcel writes them; any of
     * them may be null, since writeString and readString pass null through.
     */
    UpdateInfo(Parcel in) {
        version = in.readString();
        downloadUrl = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(downloadUrl);
        dest.writeString(description);
    }
}
