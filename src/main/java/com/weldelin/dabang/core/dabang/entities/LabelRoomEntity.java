/*
 * Holds a room label's text and priority and can be passed through an Android Parcel.
 */
package com.weldelin.dabang.core.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

public class LabelRoomEntity extends BaseEntity implements Parcelable {
    private String label;
    private int priority;

    /**
     * Reads label then priority, the same order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    private LabelRoomEntity(Parcel source){
        label = source.readString();
        priority = source.readInt();
    }

    public LabelRoomEntity(){}

    public String getLabel(){
        return label;
    }

    public int getPriority(){
        return priority;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "LabelRoomEntity{" +
                "label='" + label + '\'' +
                ", priority=" + priority +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(priority);
    }

    /**
     * Rebuilds an entity through the private Parcel constructor.
     */
    public static final Parcelable.Creator<LabelRoomEntity> CREATOR = new Parcelable.Creator<LabelRoomEntity>() {
        @Override
        public LabelRoomEntity createFromParcel(Parcel source) {return new LabelRoomEntity(source); }

        @Override
        public LabelRoomEntity[] newArray(int size) {
            return new LabelRoomEntity[size];
        }
    };
}
