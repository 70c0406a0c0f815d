/*
 * Carries a premium package id, a premium request id and a cancel flag through an Android Parcel.
 * writeToParcel writes the two ints and then the flag byte, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class SendBalanceEntity implements Parcelable {

    private boolean isCancel;
    private int premiumPackageId;
    private int premiumRequestId;

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public int getPremiumPackageId() {
        return premiumPackageId;
    }

    public void setPremiumPackageId(int premiumPackageId) {
        this.premiumPackageId = premiumPackageId;
    }

    public int getPremiumRequestId() {
        return premiumRequestId;
    }

    public void setPremiumRequestId(int premiumRequestId) {
        this.premiumRequestId = premiumRequestId;
    }

    public SendBalanceEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declarations, with isCancel last. The reader
        // follows this order, not the declarations; swapping the two int reads would silently
        // exchange the ids with no error.
        dest.writeInt(this.premiumPackageId);
        dest.writeInt(this.premiumRequestId);
        dest.writeByte(this.isCancel ? (byte) 1 : (byte) 0);
    }

    protected SendBalanceEntity(Parcel in) {
        this.premiumPackageId = in.readInt();
        this.premiumRequestId = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.isCancel = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "SendBalanceEntity{" +
                "isCancel=" + isCancel +
                ", premiumPackageId=" + premiumPackageId +
                ", premiumRequestId=" + premiumRequestId +
                '}';
    }

    public static final Creator<SendBalanceEntity> CREATOR = new Creator<SendBalanceEntity>() {
        @Override
        public SendBalanceEntity createFromParcel(Parcel source) {
            return new SendBalanceEntity(source);
        }

        @Override
        public SendBalanceEntity[] newArray(int size) {
            return new SendBalanceEntity[size];
        }
    };
}
