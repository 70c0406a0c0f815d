/*
 * Parcelable holder for an id, a photoId and a PhotoUrlEntity, so an instance can be passed
 * between Android components; unlike the other responses here it does not extend StatusResponse.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order, and
 * CREATOR connects the two when Android unpacks a parcel.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;

public class ReviewPhotoResponse implements Parcelable {

    private int id;
    private int photoId;

    private PhotoUrlEntity photoUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public PhotoUrlEntity getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(PhotoUrlEntity photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is id, photoId, photoUrl; the Parcel constructor reads in that same order, so
        // adding or moving a field means changing both places together or values land in the wrong
        // fields.
        dest.writeInt(this.id);
        dest.writeInt(this.photoId);
        dest.writeParcelable(this.photoUrl, flags);
    }

    public ReviewPhotoResponse() {
    }

    protected ReviewPhotoResponse(Parcel in) {
        this.id = in.readInt();
        this.photoId = in.readInt();
        // Uses PhotoUrlEntity's class loader to rebuild the nested object; a null photoUrl written
        // by writeParcelable comes back as null.
        this.photoUrl = in.readParcelable(PhotoUrlEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReviewPhotoResponse> CREATOR = new Parcelable.Creator<ReviewPhotoResponse>() {
        @Override
        public ReviewPhotoResponse createFromParcel(Parcel source) {
            return new ReviewPhotoResponse(source);
        }

        @Override
        public ReviewPhotoResponse[] newArray(int size) {
            return new ReviewPhotoResponse[size];
        }
    };

    @Override
    public String toString() {
        return "ReviewPhotoResponse{" +
                "id=" + id +
                ", photoId=" + photoId +
                ", photoUrl=" + photoUrl +
                '}';
    }
}
