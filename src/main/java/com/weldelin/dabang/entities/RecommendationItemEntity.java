/*
 * Pairs a title with a list of PropertyEntity rooms and makes it Parcelable, so it can sit inside
 * RecommendationEntity's typed list.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

import java.util.List;

public class RecommendationItemEntity extends BaseEntity implements Parcelable {
    private String title;
    private List<PropertyEntity> rooms;

    /**
     * The reads, title then rooms, must mirror writeToParcel. Rooms are rebuilt through
     * PropertyEntity.CREATOR, so every element must have been written as a PropertyEntity.
     */
    public RecommendationItemEntity(Parcel in) {
        title = in.readString();
        rooms = in.createTypedArrayList(PropertyEntity.CREATOR);
    }

    public RecommendationItemEntity() {}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PropertyEntity> getRooms() {
        return rooms;
    }

    public void setRooms(List<PropertyEntity> rooms) {
        this.rooms = rooms;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // writeTypedList writes each room through its own writeToParcel without a class name, and
        // it marks a null list so that the list reads back as null.
        dest.writeTypedList(rooms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendationItemEntity> CREATOR = new Creator<RecommendationItemEntity>() {
        @Override
        public RecommendationItemEntity createFromParcel(Parcel in) {
            return new RecommendationItemEntity(in);
        }

        @Override
        public RecommendationItemEntity[] newArray(int size) {
            return new RecommendationItemEntity[size];
        }
    };
}
