/*
 * Holds a text label with an integer priority and passes it between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, label then priority.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

public class LabelRoomEntity extends BaseEntity implements Parcelable {

    private String label;

    private int priority;

    public LabelRoomEntity() {}

    /**
     * Reads back in exactly the order writeToParcel wrote. Swapping the two reads would take the
     * string's bytes as the int and throw the rest of the stream out of step.
     */
    private LabelRoomEntity(Parcel in) {
        label = in.readString();
        priority = in.readInt();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(priority);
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

    /**
     * Android finds this static field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<LabelRoomEntity> CREATOR = new Creator<LabelRoomEntity>() {
        @Override
        public LabelRoomEntity createFromParcel(Parcel in) {
            return new LabelRoomEntity(in);
        }

        @Override
        public LabelRoomEntity[] newArray(int size) {
            return new LabelRoomEntity[size];
        }
    };
}
