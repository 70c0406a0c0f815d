/*
 * Describes a rectangle by two LatLonEntity corners, top-left and bottom-right, and parcels both
 * as nested Parcelables.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BoundsEntity implements Parcelable {
    public static final Creator<BoundsEntity> CREATOR = new Creator<BoundsEntity>() {
        @Override
        public BoundsEntity createFromParcel(Parcel in) {
            return new BoundsEntity(in);
        }

        @Override
        public BoundsEntity[] newArray(int size) {
            return new BoundsEntity[size];
        }
    };
    private LatLonEntity topLeft;
    private LatLonEntity bottomRight;

    public LatLonEntity getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(LatLonEntity topLeft) {
        this.topLeft = topLeft;
    }

    public LatLonEntity getBottomRight() {
        return bottomRight;
    }

    public void setBottomRight(LatLonEntity bottomRight) {
        this.bottomRight = bottomRight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Each corner is written together with its class name so that readParcelable can rebuild
        // it. A null corner is written as null and reads back as null.
        dest.writeParcelable(this.getTopLeft(), flags);
        dest.writeParcelable(this.getBottomRight(), flags);
    }

    public BoundsEntity() {
    }

    /**
     * Reads the corners in the order they were written, using LatLonEntity's class loader, and
     * stores them through the setters rather than assigning the fields directly.
     */
    public BoundsEntity(Parcel in) {
        this.setTopLeft(in.readParcelable(LatLonEntity.class.getClassLoader()));
        this.setBottomRight(in.readParcelable(LatLonEntity.class.getClassLoader()));
    }
}
