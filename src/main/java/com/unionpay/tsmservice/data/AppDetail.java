/*
 * Carries an applet's AID, name and version as strings across a Parcel.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An applet on the secure element: its AID, name and version.
 */
public class AppDetail implements Parcelable {
    public static final Parcelable.Creator<AppDetail> CREATOR = new AppDetailCreator();

    public String appAid;
    public String appName;
    public String appVersion;

    public AppDetail() {
    }

    /**
     * Must read appAid, appName and appVersion in writeToParcel's order, since a Parcel keeps no
     * field names and a mismatch silently shifts values between fields.
     */
    AppDetail(Parcel in) {
        appAid = in.readString();
        appName = in.readString();
        appVersion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(appName);
        dest.writeString(appVersion);
    }
}
