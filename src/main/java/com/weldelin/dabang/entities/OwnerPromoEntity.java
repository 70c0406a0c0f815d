/*
 * A Parcelable holder for two strings, paket and diskon, with plain getters and setters.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerPromoEntity implements Parcelable {

    private String paket;

    private String diskon;

    public String getDiskon() {
        return diskon;
    }

    public String getPaket() {
        return paket;
    }

    public void setDiskon(String diskon) {
        this.diskon = diskon;
    }

    public void setPaket(String paket) {
        this.paket = paket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // diskon is written before paket, and the Parcel constructor must read them back in that
        // same order or the two values swap.
        dest.writeString(this.diskon);
        dest.writeString(this.paket);
    }

    public OwnerPromoEntity() {

    }

    private OwnerPromoEntity(Parcel in) {
        this.diskon = in.readString();
        this.paket = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OwnerPromoEntity> CREATOR = new Parcelable.Creator<OwnerPromoEntity>() {
        public OwnerPromoEntity createFromParcel(Parcel source) {
            return new OwnerPromoEntity(source);
        }

        public OwnerPromoEntity[] newArray(int size) {
            return new OwnerPromoEntity[size];
        }
    };
}
