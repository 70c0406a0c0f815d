/*
 * Holds one map cluster and carries it through a Parcel, reading each field in the order
 * writeToParcel writes it. Coordinates are boxed Doubles written with writeValue, so a missing
 * coordinate stays null instead of turning into 0.0. count and radius are the only fields with
 * setters, so they can be changed after the cluster is loaded; the others are read-only.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One map cluster: its position, how many rooms it groups, the marker radius, and the room it
 * stands for when it holds a single room.
 */
public class ClusterEntities implements Parcelable {
    public static final Creator<ClusterEntities> CREATOR = new Creator<ClusterEntities>() {
        @Override
        public ClusterEntities createFromParcel(Parcel in) {
            return new ClusterEntities(in);
        }

        @Override
        public ClusterEntities[] newArray(int size) {
            return new ClusterEntities[size];
        }
    };
    private Double latitude;
    private Double longitude;
    /**
     * roomIds is a single String, not a list; nothing here splits it.
     */
    private String roomIds;
    private BoundsEntity bounds;
    private int count;
    private int radius;
    private String type;
    private PropertyEntity room;

    public ClusterEntities() {
    }

    public ClusterEntities(Parcel in) {
        // readValue returns an Object tagged with its written type, so it is cast back to Double;
        // a null written by writeValue reads back as null, which the cast allows.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.roomIds = in.readString();
        this.bounds = in.readParcelable(BoundsEntity.class.getClassLoader());
        this.count = in.readInt();
        this.radius = in.readInt();
        this.type = in.readString();
        // room is written last and read last, using PropertyEntity's class loader; a null room
        // comes back as null.
        this.room = in.readParcelable(PropertyEntity.class.getClassLoader());
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public BoundsEntity getBounds() {
        return bounds;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getType() {
        return type;
    }

    public PropertyEntity getRoom() {
        return room;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.roomIds);
        dest.writeParcelable(this.bounds, flags);
        dest.writeInt(this.count);
        dest.writeInt(this.radius);
        dest.writeString(this.type);
        dest.writeParcelable(this.room, flags);
    }
}
