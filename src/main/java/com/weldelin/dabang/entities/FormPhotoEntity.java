/*
 * Describes one photo slot and parcels all five of its fields: description, source and type
 * strings, plus two ints, photo and ordering. The public no-arg constructor and the setters fill
 * an instance. writeToParcel and the Parcel constructor share the order description, source, type,
 * photo, ordering.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class FormPhotoEntity implements Parcelable {

    public static final Creator<FormPhotoEntity> CREATOR = new Creator<FormPhotoEntity>() {
        @Override
        public FormPhotoEntity createFromParcel(Parcel in) {
            return new FormPhotoEntity(in);
        }

        @Override
        public FormPhotoEntity[] newArray(int size) {
            return new FormPhotoEntity[size];
        }
    };
    private String description;
    private String source;
    private String type;
    /**
     * photo is an int, not a path or URL. Callers decide what the number refers to.
     */
    private int photo;
    /**
     * ordering is only stored here. This class does not sort by it or check it for duplicates.
     */
    private int ordering;

    public FormPhotoEntity() {
    }

    /**
     * Public, so a Parcel positioned at this object's data can be read outside CREATOR. It reads
     * the three strings first, then the two ints.
     */
    public FormPhotoEntity(Parcel in) {
        description = in.readString();
        source = in.readString();
        type = in.readString();
        photo = in.readInt();
        ordering = in.readInt();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(source);
        dest.writeString(type);
        dest.writeInt(photo);
        dest.writeInt(ordering);
    }

    /**
     * Strings are printed in single quotes and ints without them, so an empty description prints
     * as '' and a null one as 'null'.
     */
    @Override
    public String toString() {
        return "FormPhotoEntity{" +
                "description='" + description + '\'' +
                ", source='" + source + '\'' +
                ", type='" + type + '\'' +
                ", photo=" + photo +
                ", ordering=" + ordering +
                '}';
    }
}
