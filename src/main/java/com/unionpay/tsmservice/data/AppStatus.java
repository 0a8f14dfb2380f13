/*
 * Carries an applet's AID and its status, both strings, across a Parcel.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The status of an applet, by its AID.
 */
public class AppStatus implements Parcelable {
    public static final Parcelable.Creator<AppStatus> CREATOR = new AppStatusCreator();

    public String appAid;
    public String status;

    public AppStatus() {
    }

    /**
     * Field order here matches writeToParcel; a Parcel stores values by position, so the two
     * methods must change together.
     */
    AppStatus(Parcel in) {
        appAid = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(status);
    }
}
