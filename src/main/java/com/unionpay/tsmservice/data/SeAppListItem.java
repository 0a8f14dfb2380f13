/*
 * Pairs an AppDetail with a status string and carries both across a Parcel, nesting the AppDetail
 * as its own Parcelable.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the secure element's applet list: the applet and its status.
 */
public class SeAppListItem implements Parcelable {
    public static final Parcelable.Creator<SeAppListItem> CREATOR = new SeAppListItemCreator();

    public AppDetail appDetail;
    public String status;

    public SeAppListItem() {
    }

    SeAppListItem(Parcel in) {
        // AppDetail's class loader lets the nested object be rebuilt; a null appDetail written out
        // reads back as null.
        appDetail = in.readParcelable(AppDetail.class.getClassLoader());
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appDetail, flags);
        dest.writeString(status);
    }
}
