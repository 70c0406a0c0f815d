/*
 * Adds one RoomReviewEntity to StatusResponse and makes the object Parcelable. The only parcelled
 * state is that entity, written by writeToParcel, read by the Parcel constructor, and rebuilt
 * through CREATOR.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class DataReviewResponse extends StatusResponse implements Parcelable {

    private RoomReviewEntity review;

    public RoomReviewEntity getReview() {
        return review;
    }

    public void setReview(RoomReviewEntity review) {
        this.review = review;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just this one Parcelable entry, and the Parcel constructor reads it
        // back with RoomReviewEntity's class loader. A null review survives the trip as null, so
        // both sides must change together if fields are added.
        dest.writeParcelable(this.review, flags);
    }

    public DataReviewResponse() {
    }

    public DataReviewResponse(Parcel in) {
        this.review = in.readParcelable(RoomReviewEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataReviewResponse> CREATOR = new Parcelable.Creator<DataReviewResponse>() {
        @Override
        public DataReviewResponse createFromParcel(Parcel source) {
            return new DataReviewResponse(source);
        }

        @Override
        public DataReviewResponse[] newArray(int size) {
            return new DataReviewResponse[size];
        }
    };
}
