/*
 * Holds five text values for a paid ad option and carries them between Android components as a
 * Parcelable. Values are set once through the public constructor. With no setters, an instance
 * changes only by being built again. writeToParcel and the private Parcel constructor must keep
 * one shared field order.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class AdsPayEntity implements Parcelable {
    public static final Creator<AdsPayEntity> CREATOR = new Creator<AdsPayEntity>() {
        @Override
        public AdsPayEntity createFromParcel(Parcel in) {
            return new AdsPayEntity(in);
        }

        @Override
        public AdsPayEntity[] newArray(int size) {
            return new AdsPayEntity[size];
        }
    };
    private String forPay;
    private String text;
    private String price;
    private String description;
    private String payFor;

    public AdsPayEntity(String forPay, String text, String price, String description, String payFor) {
        this.forPay = forPay;
        this.text = text;
        this.price = price;
        this.description = description;
        this.payFor = payFor;
    }

    /**
     * Reads in exactly the order writeToParcel writes: forPay, text, price, description, payFor.
     * All five are strings, so reordering either side would not fail but would silently swap
     * values between fields.
     */
    private AdsPayEntity(Parcel in) {
        forPay = in.readString();
        text = in.readString();
        price = in.readString();
        description = in.readString();
        payFor = in.readString();
    }

    public String getForPay() {
        return forPay;
    }

    public String getText() {
        return text;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getPayFor() {
        return payFor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(forPay);
        dest.writeString(text);
        dest.writeString(price);
        dest.writeString(description);
        dest.writeString(payFor);
    }
}
