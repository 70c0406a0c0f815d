/*
 * Wraps a single RoomReviewEntity on top of StatusResponse and makes it Parcelable. writeToParcel
 * and the Parcel constructor exchange only that one entity, and CREATOR rebuilds instances from a
 * parcel.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class AddReviewResponse extends StatusResponse implements Parcelable{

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
        // The parcel layout is one Parcelable entry for review, so the Parcel constructor must
        // read exactly that. A null review is written as a null marker and read back as null.
        dest.writeParcelable(this.review, flags);
    }

    public AddReviewResponse() {
    }

    public AddReviewResponse(Parcel in) {
        this.review = in.readParcelable(RoomReviewEntity.class.getClassLoader());
    }

    public static final Creator<AddReviewResponse> CREATOR = new Creator<AddReviewResponse>() {
        @Override
        public AddReviewResponse createFromParcel(Parcel source) {
            return new AddReviewResponse(source);
        }

        @Override
        public AddReviewResponse[] newArray(int size) {
            return new AddReviewResponse[size];
        }
    };
}
