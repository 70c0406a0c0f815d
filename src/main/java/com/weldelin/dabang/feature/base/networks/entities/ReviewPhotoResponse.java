/*
 * Carries one review photo's id, photo id and URL entity, and lets it move between Android
 * components as a Parcelable. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, and CREATOR wraps that constructor so the framework can rebuild single instances
 * and typed arrays.
 */
package com.weldelin.dabang.feature.base.networks.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;

public class ReviewPhotoResponse implements Parcelable {
    private int id;
    private int photoId;
    private PhotoUrlEntity photoUrl;

    public ReviewPhotoResponse() {
    }

    /**
     * Reads id, then photoId, then photoUrl, matching writeToParcel exactly; reordering either
     * side would put values into the wrong fields. The PhotoUrlEntity class loader is passed so
     * the nested Parcelable can be resolved.
     */
    public ReviewPhotoResponse(Parcel parcel) {
        this.id = parcel.readInt();
        this.photoId = parcel.readInt();
        this.photoUrl = (PhotoUrlEntity) parcel.readParcelable(PhotoUrlEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public int getId() {
        return this.id;
    }

    public int getPhotoId() {
        return this.photoId;
    }

    public PhotoUrlEntity getPhotoUrl() {
        return this.photoUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setPhotoUrl(PhotoUrlEntity photoUrlEntity) {
        this.photoUrl = photoUrlEntity;
    }

    public String toString() {
        return "ReviewPhotoResponse{id=" + this.id + ", photoId=" + this.photoId + ", photoUrl=" + this.photoUrl + '}';
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.photoId);
        // The flags are passed through to the nested entity so it is written under the same
        // conditions as this object.
        parcel.writeParcelable(this.photoUrl, i);
    }

    public static final Creator<ReviewPhotoResponse> CREATOR = new Creator<ReviewPhotoResponse>() {
        public ReviewPhotoResponse createFromParcel(Parcel parcel) {
            return new ReviewPhotoResponse(parcel);
        }

        public ReviewPhotoResponse[] newArray(int i) {
            return new ReviewPhotoResponse[i];
        }
    };
}
