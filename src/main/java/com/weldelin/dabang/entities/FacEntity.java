/*
 * Represents one selectable item with an int id, a name, an event string and a selected flag. It
 * is parceled so that the selection state survives being passed between components.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

public class FacEntity extends BaseEntity implements Parcelable {

    public static final Creator<FacEntity> CREATOR = new Creator<FacEntity>() {
        @Override
        public FacEntity createFromParcel(Parcel in) {
            return new FacEntity(in);
        }

        @Override
        public FacEntity[] newArray(int size) {
            return new FacEntity[size];
        }
    };
    private int facId;
    private String facName;
    private String facEvent;
    /**
     * Changed through setSelected and written into the parcel, so a receiver sees the flag as it
     * was at the moment of writing.
     */
    private boolean selected;

    public FacEntity() {
    }

    /**
     * Reads the id, name, event, then the flag byte, in the same order writeToParcel uses. It is
     * private, so only CREATOR calls it.
     */
    private FacEntity(Parcel in) {
        facId = in.readInt();
        facName = in.readString();
        facEvent = in.readString();
        selected = in.readByte() != 0;
    }

    public int getFacId() {
        return facId;
    }

    public void setFacId(int facId) {
        this.facId = facId;
    }

    public String getFacName() {
        return facName;
    }

    public void setFacName(String facName) {
        this.facName = facName;
    }

    public String getFacEvent() {
        return facEvent;
    }

    public void setFacEvent(String facEvent) {
        this.facEvent = facEvent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(facId);
        dest.writeString(facName);
        dest.writeString(facEvent);
        // The flag goes out as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * The two strings are printed in quotes, so a null name shows as 'null' and looks the same as
     * the literal text null.
     */
    @Override
    public String toString() {
        return "FacEntity{" +
                "facId=" + facId +
                ", facName='" + facName + '\'' +
                ", facEvent='" + facEvent + '\'' +
                ", selected=" + selected +
                '}';
    }
}
