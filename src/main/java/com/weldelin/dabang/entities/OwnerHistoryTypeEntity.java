/*
 * Pairs a total and a title, both strings, and carries them between Android components as a
 * Parcelable. writeToParcel writes total then title, and the Parcel constructor reads them in that
 * same order. Because both are strings, a change to the order in only one method would swap them
 * without any error.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerHistoryTypeEntity implements Parcelable {

    public static final Creator<OwnerHistoryTypeEntity> CREATOR = new Creator<OwnerHistoryTypeEntity>() {
        @Override
        public OwnerHistoryTypeEntity createFromParcel(Parcel source) {
            return new OwnerHistoryTypeEntity(source);
        }

        @Override
        public OwnerHistoryTypeEntity[] newArray(int size) {
            return new OwnerHistoryTypeEntity[size];
        }
    };

    /**
     * total is kept as a String, so no number parsing or range check happens here.
     */
    private String total;
    private String title;

    public OwnerHistoryTypeEntity() {
    }

    public OwnerHistoryTypeEntity(Parcel in) {
        this.total = in.readString();
        this.title = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.title);
    }

}
