/*
 * A tag category that carries no fields, so it parcels as nothing.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A kos tag category, as the tag list gives it.
 */
public class CategoryTagEntity implements Parcelable {
    public static final Creator<CategoryTagEntity> CREATOR = new Creator<CategoryTagEntity>() {
        @Override
        public CategoryTagEntity createFromParcel(Parcel in) {
            // The Parcel is not read, matching writeToParcel, which writes nothing; every instance
            // rebuilt this way is a fresh empty one.
            return new CategoryTagEntity();
        }

        @Override
        public CategoryTagEntity[] newArray(int size) {
            return new CategoryTagEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
