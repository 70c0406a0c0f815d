/*
 * Carries one latitude and longitude pair of a map bound through Android's Parcel, and the Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One corner of a map bound, as the cluster response gives it.
 */
public class LatLonEntity implements Parcelable {
    /**
     * Android rebuilds instances through this field, and createFromParcel passes the parcel to the
     * Parcel constructor.
     */
    public static final Creator<LatLonEntity> CREATOR = new Creator<LatLonEntity>() {
        @Override
        public LatLonEntity createFromParcel(Parcel in) {
            return new LatLonEntity(in);
        }

        @Override
        public LatLonEntity[] newArray(int size) {
            return new LatLonEntity[size];
        }
    };
    private double latitude;
    private double longitude;

    public LatLonEntity() {
    }

    /**
     * Reads latitude before longitude, the order writeToParcel writes them; swapping either side
     * would silently swap the two coordinates.
     */
    public LatLonEntity(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }
}
