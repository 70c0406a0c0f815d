/*
 * Pairs an integer id with its text label and moves the pair through Parcel. The creator reads the
 * id and then the label straight into the two-argument constructor, matching the order
 * writeToParcel writes them.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An id and its label, as a choice of a multiple-choice filter.
 */
public class UniversalEntity implements Parcelable {
    public static final Creator<UniversalEntity> CREATOR = new Creator<UniversalEntity>() {
        @Override
        public UniversalEntity createFromParcel(Parcel in) {
            // Reads the int before the string; this order must match writeToParcel, or the label
            // and the id of the next field would be misread.
            return new UniversalEntity(in.readInt(), in.readString());
        }

        @Override
        public UniversalEntity[] newArray(int size) {
            return new UniversalEntity[size];
        }
    };
    private int id;
    private String value;

    public UniversalEntity() {
    }

    public UniversalEntity(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the id and then the label, the order the creator reads them back.
        dest.writeInt(id);
        dest.writeString(value);
    }
}
