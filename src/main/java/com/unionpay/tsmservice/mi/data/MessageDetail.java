/*
 * Carries a message's id, date and content as strings across a Parcel; Android looks up the static
 * CREATOR to rebuild it.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message: its id, date and content.
 */
public class MessageDetail implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    public String messageId;
    public String messageDate;
    public String content;

    public MessageDetail() {
    }

    /**
     * Reads messageId, messageDate and content in writeToParcel's order; a Parcel is positional,
     * so both methods must change together.
     */
    MessageDetail(Parcel in) {
        messageId = in.readString();
        messageDate = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(messageDate);
        dest.writeString(content);
    }
}
