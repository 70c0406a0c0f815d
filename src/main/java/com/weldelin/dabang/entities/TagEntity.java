/*
 * Describes a tag with an int id, a name, a type string and a selected flag, and makes it
 * Parcelable so it can travel between Android components. CREATOR calls the public Parcel
 * constructor, which reads the fields in the same order writeToParcel writes them: tagId, name,
 * type, selected. The selected flag is carried through parcelling along with the other fields.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class TagEntity implements Parcelable {

    /**
     * This is declared before the fields, but it only runs when a Parcel is read, so the
     * declaration order has no effect.
     */
    public static final Creator<TagEntity> CREATOR = new Creator<TagEntity>() {
        @Override
        public TagEntity createFromParcel(Parcel in) {
            return new TagEntity(in);
        }

        @Override
        public TagEntity[] newArray(int size) {
            return new TagEntity[size];
        }
    };

    private int tagId;
    private String name;
    private String type;
    private boolean selected;

    public TagEntity() {
    }

    public String getName() {
        return name;
    }

    public int getTagId() {
        return tagId;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TagEntity{" +
                "tagId=" + tagId +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", selected=" + selected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagId);
        dest.writeString(this.name);
        dest.writeString(this.type);
        // The boolean is written as a single byte, 1 or 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Public, unlike the other entities' Parcel readers, so code outside CREATOR can also build a
     * tag from a Parcel.
     */
    public TagEntity(Parcel in) {
        this.tagId = in.readInt();
        this.name = in.readString();
        this.type = in.readString();
        // Any nonzero byte is read as true, which matches the 1 written for a selected tag.
        this.selected = in.readByte() != 0;
    }
}
