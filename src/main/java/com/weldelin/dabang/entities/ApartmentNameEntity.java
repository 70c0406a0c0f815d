/*
 * Pairs a numeric id with a name and passes them between Android components as a Parcelable. The
 * public no-arg constructor lets callers build an empty instance and fill it through the setters.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;
import com.google.gson.annotations.SerializedName;

public class ApartmentNameEntity extends BaseEntity implements Parcelable {
    public static final Creator<ApartmentNameEntity> CREATOR = new Creator<ApartmentNameEntity>() {
        @Override
        public ApartmentNameEntity createFromParcel(Parcel in) {
            return new ApartmentNameEntity(in);
        }

        @Override
        public ApartmentNameEntity[] newArray(int size) {
            return new ApartmentNameEntity[size];
        }
    };
    private String name;
    /**
     * Binds the JSON key "_id" to this field explicitly, so Gson keeps that key even if the field
     * is renamed.
     */
    @SerializedName("_id")
    private int _id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.name);
    }

    public ApartmentNameEntity() {
    }

    /**
     * Reads the int id before the name, matching writeToParcel. The two have different types, so a
     * mismatch would misread the whole stream.
     */
    public ApartmentNameEntity(Parcel in) {
        this._id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public String toString() {
        return "ApartmentNameEntity{" +
                "_id=" + _id +
                ", name='" + name + '\'' +
                '}';
    }
}
