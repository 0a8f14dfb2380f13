/*
 * Carries one transaction's id, type, date and amount, all four as strings, across a Parcel; the
 * amount stays text, so no number format is applied here.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A transaction: its id, type, date and amount.
 */
public class TransactionDetail implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    public String transId;
    public String transType;
    public String transDate;
    public String amount;

    public TransactionDetail() {
    }

    /**
     * The order must mirror writeToParcel exactly: transId, transType, transDate, amount; a Parcel
     * is positional, so reordering one side alone mixes up the fields.
     */
    TransactionDetail(Parcel in) {
        transId = in.readString();
        transType = in.readString();
        transDate = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transId);
        dest.writeString(transType);
        dest.writeString(transDate);
        dest.writeString(amount);
    }
}
