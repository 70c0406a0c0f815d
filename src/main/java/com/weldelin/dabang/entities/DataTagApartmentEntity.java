/*
 * Groups a photo example string, unit types as plain strings, and four lists of TagEntity, and
 * carries them as a Parcelable. The TagEntity lists are written as typed lists without per-item
 * class names, so reading them depends on TagEntity.CREATOR. The setters store the caller's list
 * reference as given, so later changes to that list show through the getter.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DataTagApartmentEntity implements Parcelable {
    private String photoExample;
    private List<String> unitType;
    private List<TagEntity> unitFacilities;
    private List<TagEntity> roomFacilities;
    private List<TagEntity> roomFacilitiesSemiFurnished;
    private List<TagEntity> minPayment;

    public static final Creator<DataTagApartmentEntity> CREATOR = new Creator<DataTagApartmentEntity>() {
        @Override
        public DataTagApartmentEntity createFromParcel(Parcel in) {
            return new DataTagApartmentEntity(in);
        }

        @Override
        public DataTagApartmentEntity[] newArray(int size) {
            return new DataTagApartmentEntity[size];
        }
    };

    public String getPhotoExample() {
        return photoExample;
    }

    public void setPhotoExample(String photoExample) {
        this.photoExample = photoExample;
    }

    public List<String> getUnitType() {
        return unitType;
    }

    public void setUnitType(List<String> unitType) {
        this.unitType = unitType;
    }

    public List<TagEntity> getUnitFacilities() {
        return unitFacilities;
    }

    public void setUnitFacilities(List<TagEntity> unitFacilities) {
        this.unitFacilities = unitFacilities;
    }

    public List<TagEntity> getRoomFacilities() {
        return roomFacilities;
    }

    public void setRoomFacilities(List<TagEntity> roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    public List<TagEntity> getRoomFacilitiesSemiFurnished() {
        return roomFacilitiesSemiFurnished;
    }

    public void setRoomFacilitiesSemiFurnished(List<TagEntity> roomFacilitiesSemiFurnished) {
        this.roomFacilitiesSemiFurnished = roomFacilitiesSemiFurnished;
    }

    public List<TagEntity> getMinPayment() {
        return minPayment;
    }

    public void setMinPayment(List<TagEntity> minPayment) {
        this.minPayment = minPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is photoExample, unitType, then the four TagEntity lists. The private
     * constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoExample);
        dest.writeStringList(unitType);
        // writeTypedList writes each TagEntity through its own writeToParcel without a class name.
        // A null list is written as a -1 length marker.
        dest.writeTypedList(unitFacilities);
        dest.writeTypedList(roomFacilities);
        dest.writeTypedList(roomFacilitiesSemiFurnished);
        dest.writeTypedList(minPayment);
    }

    /**
     * Leaves every field null until a setter runs.
     */
    public DataTagApartmentEntity() {}

    /**
     * Private, so Parcel-built instances come only through CREATOR.
     */
    private DataTagApartmentEntity(Parcel in) {
        this.photoExample = in.readString();
        // createStringArrayList returns a new ArrayList, or null if unitType was written as null.
        this.unitType = in.createStringArrayList();
        // Each TagEntity list is rebuilt with TagEntity.CREATOR. The four lists share one type, so
        // reading them out of order would not fail but would attach data to the wrong list.
        this.unitFacilities = in.createTypedArrayList(TagEntity.CREATOR);
        this.roomFacilities = in.createTypedArrayList(TagEntity.CREATOR);
        this.roomFacilitiesSemiFurnished = in.createTypedArrayList(TagEntity.CREATOR);
        this.minPayment = in.createTypedArrayList(TagEntity.CREATOR);
    }
}
