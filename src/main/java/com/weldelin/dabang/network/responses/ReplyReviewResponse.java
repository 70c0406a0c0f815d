/*
 * Parcelable response that wraps one RoomReviewEntity named reply. The Parcel constructor and
 * writeToParcel each handle exactly that one nested Parcelable, so the two stay symmetric.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class ReplyReviewResponse extends StatusResponse implements Parcelable {

    private RoomReviewEntity reply;

    public ReplyReviewResponse(Parcel in) {
        // Uses the entity's class loader to resolve the nested Parcelable; inherited
        // StatusResponse fields are not restored and keep their defaults.
        reply = in.readParcelable(RoomReviewEntity.class.getClassLoader());
    }

    public ReplyReviewResponse() {
    }

    public static final Creator<ReplyReviewResponse> CREATOR = new Creator<ReplyReviewResponse>() {
        @Override
        public ReplyReviewResponse createFromParcel(Parcel in) {
            return new ReplyReviewResponse(in);
        }

        @Override
        public ReplyReviewResponse[] newArray(int size) {
            return new ReplyReviewResponse[size];
        }
    };

    public RoomReviewEntity getReply() {
        return reply;
    }

    public void setReply(RoomReviewEntity reply) {
        this.reply = reply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only reply, passing the flags on to the nested entity; StatusResponse's fields
        // are not included.
        dest.writeParcelable(reply, flags);
    }
}
