/*
 * Groups a list of PropertyEntity items under an int id and a name, and carries the group between
 * Android components as a Parcelable. writeToParcel writes recId, recName and then the list with
 * writeTypedList. The Parcel constructor reads them back in that order and rebuilds each list
 * element through PropertyEntity.CREATOR.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

import java.util.List;

public class HomeRoomEntity extends BaseEntity implements Parcelable {

    public static final Creator<HomeRoomEntity> CREATOR = new Creator<HomeRoomEntity>() {
        @Override
        public HomeRoomEntity createFromParcel(Parcel source) {
            return new HomeRoomEntity(source);
        }

        @Override
        public HomeRoomEntity[] newArray(int size) {
            return new HomeRoomEntity[size];
        }
    };

    private int recId;

    private String recName;

    private List<PropertyEntity> kost;

    public HomeRoomEntity() {
    }

    public HomeRoomEntity(Parcel in) {
        this.recId = in.readInt();
        this.recName = in.readString();
        // createTypedArrayList returns a new ArrayList, or null when a null list was written, so
        // kost can come back null. Each element is rebuilt by PropertyEntity.CREATOR, so
        // PropertyEntity must stay Parcelable.
        this.kost = in.createTypedArrayList(PropertyEntity.CREATOR);
    }

    public List<PropertyEntity> getKost() {
        return kost;
    }

    public int getRecId() {
        return recId;
    }

    public String getRecName() {
        return recName;
    }

    public void setKost(List<PropertyEntity> kost) {
        this.kost = kost;
    }

    public void setRecId(int recId) {
        this.recId = recId;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.recId);
        dest.writeString(this.recName);
        dest.writeTypedList(this.kost);
    }
}
