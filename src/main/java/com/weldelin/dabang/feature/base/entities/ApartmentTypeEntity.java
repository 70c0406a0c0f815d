/*
 * Holds a bedroom count and a bathroom count and carries them between Android components as a
 * Parcelable. writeToParcel writes bedroom and then bathroom as two ints. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ApartmentTypeEntity implements Parcelable
{
    private int bedroom;
    private int bathroom;

    public int getBathroom() {
        return bathroom;
    }

    public int getBedroom() {
        return bedroom;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Bedroom goes first because the Parcel constructor reads the first int into bedroom;
        // swapping these two writes without swapping the reads would exchange the counts, so 2
        // bedrooms and 1 bathroom would come back as 1 and 2.
        dest.writeInt(this.bedroom);
        dest.writeInt(this.bathroom);
    }

    public ApartmentTypeEntity()
    {
    }

    public ApartmentTypeEntity(Parcel in)
    {
        this.bedroom = in.readInt();
        this.bathroom = in.readInt();
    }

    public static final Parcelable.Creator<ApartmentTypeEntity> CREATOR = new Parcelable.Creator<ApartmentTypeEntity>()
    {
        @Override
        public ApartmentTypeEntity createFromParcel(Parcel source)
        {
            return new ApartmentTypeEntity(source);
        }

        @Override
        public ApartmentTypeEntity[] newArray(int size)
        {
            return new ApartmentTypeEntity[size];
        }
    };
}
