/*
 * Recreates TransactionDetail from a Parcel: createFromParcel calls the TransactionDetail(Parcel)
 * constructor, which must read fields in the order they were written. newArray returns a
 * TransactionDetail array whose entries start null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    public final TransactionDetail createTransactionDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] createTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.createTransactionDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.createTransactionDetailArray(size);
    }
}
