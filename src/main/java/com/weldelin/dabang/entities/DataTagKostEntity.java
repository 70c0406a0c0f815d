/*
 * Bundles three lists of TagEntity and a photo example string and passes them between components
 * as a Parcelable. The lists are written as typed lists and rebuilt with TagEntity.CREATOR, so all
 * three must keep the same order on both sides.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DataTagKostEntity implements Parcelable {

    private List<TagEntity> kostFacilities;
    private List<TagEntity> roomFacilities;
    private List<TagEntity> bathFacilities;
    private String photoExample;

    public static final Parcelable.Creator<DataTagKostEntity> CREATOR = new Parcelable.Creator<DataTagKostEntity>() {

        @Override
        public DataTagKostEntity createFromParcel(Parcel source) {
            return new DataTagKostEntity(source);
        }

        @Override
        public DataTagKostEntity[] newArray(int size) {
            return new DataTagKostEntity[size];
        }
    };

    public List<TagEntity> getKostFacilities() {
        return kostFacilities;
    }

    public void setKostFacilities(List<TagEntity> kostFacilities) {
        this.kostFacilities = kostFacilities;
    }

    public List<TagEntity> getRoomFacilities() {
        return roomFacilities;
    }

    public void setRoomFacilities(List<TagEntity> roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    /**
     * These accessors use a lowercase b (getbathFacilities, setbathFacilities). Callers use them
     * as written, so renaming them to getBathFacilities would mean updating every call site.
     */
    public List<TagEntity> getbathFacilities() {
        return bathFacilities;
    }

    public void setbathFacilities(List<TagEntity> bathFacilities) {
        this.bathFacilities = bathFacilities;
    }

    public String getPhotoExample() {
        return photoExample;
    }

    public void setPhotoExample(String photoExample) {
        this.photoExample = photoExample;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three lists first and photoExample last, unlike DataTagApartmentEntity, which
     * writes photoExample first. Each class must match only its own reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.kostFacilities);
        dest.writeTypedList(this.roomFacilities);
        dest.writeTypedList(this.bathFacilities);
        dest.writeString(this.photoExample);
    }

    public DataTagKostEntity() {
    }

    /**
     * Public, unlike the apartment class's private Parcel constructor, so code outside CREATOR can
     * also build an instance from a Parcel positioned at this object's data.
     */
    public DataTagKostEntity(Parcel in) {
        this.kostFacilities = in.createTypedArrayList(TagEntity.CREATOR);
        this.roomFacilities = in.createTypedArrayList(TagEntity.CREATOR);
        this.bathFacilities = in.createTypedArrayList(TagEntity.CREATOR);
        this.photoExample = in.readString();
    }


}
