/*
 * Carries one photo record between Android components as a Parcelable. The setters fill the six
 * fields, and writeToParcel flattens them in a fixed order. CREATOR rebuilds an instance through
 * the Parcel constructor, which must read the fields in that same order. The two PhotoUrlEntity
 * fields travel as tagged values instead of plain strings.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;

/**
 * A photo entry with its own URLs, file name and type. All of these fields are written to the
 * parcel.
 */
public class PhotoOtherEntity implements Parcelable {

    private int id;
    private String description;
    private PhotoUrlEntity url;
    private PhotoUrlEntity photoUrl;
    private String fileName;
    private String type;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public PhotoUrlEntity getUrl() {
        return url;
    }

    public PhotoUrlEntity getPhotoUrl() {
        return photoUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Assigns the url field, not photoUrl, even though the parameter is named photoUrl; photoUrl
     * has its own setter below.
     */
    public void setUrl(PhotoUrlEntity photoUrl) {
        this.url = photoUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhotoUrl(PhotoUrlEntity photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeString(this.description);
        // writeValue writes a type tag before the object, so a null url or photoUrl comes back as
        // null. The reader must pass a class loader that can resolve PhotoUrlEntity.
        dest.writeValue(this.url);
        dest.writeValue(this.photoUrl);
        dest.writeString(this.fileName);
        dest.writeString(this.type);
    }

    public PhotoOtherEntity()
    {
    }

    /**
     * Reads id, description, url, photoUrl, fileName and type, in the order writeToParcel wrote them.
     */
    public PhotoOtherEntity(Parcel in)
    {
        this.id = in.readInt();
        this.description = in.readString();
        // The cast holds only if the value written at this position was a PhotoUrlEntity or null;
        // reading in a different order would throw a ClassCastException or shift the later
        // strings.
        this.url = (PhotoUrlEntity) in.readValue(PhotoUrlEntity.class.getClassLoader());
        this.photoUrl = (PhotoUrlEntity) in.readValue(PhotoUrlEntity.class.getClassLoader());
        this.fileName = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<PhotoOtherEntity> CREATOR = new Parcelable.Creator<PhotoOtherEntity>()
    {
        @Override
        public PhotoOtherEntity createFromParcel(Parcel source)
        {
            return new PhotoOtherEntity(source);
        }

        @Override
        public PhotoOtherEntity[] newArray(int size)
        {
            return new PhotoOtherEntity[size];
        }
    };
}
