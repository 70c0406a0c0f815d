/*
 * Bundles an integer cover with a list of other integers into a Parcelable with setters only.
 * Because there are no getters, the values come back out only through a Parcel round trip or
 * toString.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MarketMediaEntity implements Parcelable {
    private int cover;
    private List<Integer> other;

    public void setOther(List<Integer> other) {
        this.other = other;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public MarketMediaEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cover);
        // writeList stores each element with a type tag, so the list may hold only values Parcel
        // can write, such as the Integers declared here.
        dest.writeList(this.other);
    }

    protected MarketMediaEntity(Parcel in) {
        this.cover = in.readInt();
        // A fresh ArrayList is needed because readList appends into the list it is given and does
        // not create one.
        this.other = new ArrayList<Integer>();
        in.readList(this.other, Integer.class.getClassLoader());
    }

    public static final Creator<MarketMediaEntity> CREATOR = new Creator<MarketMediaEntity>() {
        @Override
        public MarketMediaEntity createFromParcel(Parcel source) {
            return new MarketMediaEntity(source);
        }

        @Override
        public MarketMediaEntity[] newArray(int size) {
            return new MarketMediaEntity[size];
        }
    };

    @Override
    public String toString() {
        return "MarketMediaEntity{" +
                "cover=" + cover +
                ", other=" + other +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
