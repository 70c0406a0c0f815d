/*
 * Holds three plain string lists, type, condition and unit, plus a photo example string, and
 * parcels them with no nested Parcelable. The setters keep the caller's list reference rather than
 * a copy.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DataTagMarketEntity implements Parcelable {

    private List<String> type;
    private List<String> condition;
    private List<String> unit;
    private String photoExample;

    public static final Parcelable.Creator<DataTagMarketEntity> CREATOR = new Parcelable.Creator<DataTagMarketEntity>() {

        @Override
        public DataTagMarketEntity createFromParcel(Parcel source) {
            return new DataTagMarketEntity(source);
        }

        @Override
        public DataTagMarketEntity[] newArray(int size) {
            return new DataTagMarketEntity[size];
        }
    };

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<String> getCondition() {
        return condition;
    }

    public void setCondition(List<String> condition) {
        this.condition = condition;
    }

    public List<String> getUnit() {
        return unit;
    }

    public void setUnit(List<String> unit) {
        this.unit = unit;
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
     * The three lists share one format, so swapping two of them would not fail but would exchange
     * their contents. photoExample is written last and read last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.type);
        dest.writeStringList(this.condition);
        dest.writeStringList(this.unit);
        dest.writeString(this.photoExample);
    }

    public DataTagMarketEntity() {
    }

    /**
     * Each createStringArrayList call returns a new ArrayList, or null for a list written as null,
     * so the getters may return null.
     */
    public DataTagMarketEntity(Parcel in) {
        this.type = in.createStringArrayList();
        this.condition = in.createStringArrayList();
        this.unit = in.createStringArrayList();
        this.photoExample = in.readString();
    }

}
