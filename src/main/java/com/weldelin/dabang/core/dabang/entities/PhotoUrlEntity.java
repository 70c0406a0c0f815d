/*
 * Holds the real, large, medium and small URLs of one photo. It is written to a Parcel in a fixed
 * field order that readFromParcel reads back in the same order. CREATOR rebuilds an instance by
 * passing the Parcel to the constructor that calls readFromParcel.
 */
package com.weldelin.dabang.core.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

public class PhotoUrlEntity extends BaseEntity {
    private String large; // url large photo
    private String medium; // url medium photo
    private String real; // url real photo
    private String small; // url small photo

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public PhotoUrlEntity(Parcel source) {
        readFromParcel(source);
    }

    public PhotoUrlEntity() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is real, medium, small, large; readFromParcel must match it exactly, or the
        // URLs land in the wrong fields.
        dest.writeString(real);
        dest.writeString(medium);
        dest.writeString(small);
        dest.writeString(large);
    }

    /**
     * Public, so an existing instance can be refilled from a Parcel; the read order mirrors
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        real = source.readString();
        medium = source.readString();
        small = source.readString();
        large = source.readString();
    }


    public final static Parcelable.Creator<PhotoUrlEntity> CREATOR = new Parcelable.Creator<PhotoUrlEntity>() {
        @Override
        public PhotoUrlEntity createFromParcel(Parcel source) {
            return new PhotoUrlEntity(source);
        }

        @Override
        public PhotoUrlEntity[] newArray(int size) {
            return new PhotoUrlEntity[size];
        }
    };
}
