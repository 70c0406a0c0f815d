/*
 * Carries a list of OwnerSurveyRoomEntity call records plus a count, an email flag and three
 * strings (feature, clickable and dormelorPhone) on top of StatusResponse. Besides plain accessors
 * it is Parcelable: writeToParcel and the Parcel constructor exchange the same six values in a
 * fixed order that differs from the field declaration order.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class HistoryOwnerCallResponse extends StatusResponse implements Parcelable {

    private List<OwnerSurveyRoomEntity> call;
    private boolean email;
    private String feature;
    private String clickable;
    private String dormelorPhone;
    /**
     * count is stored separately from call, and nothing here keeps it equal to the list size.
     */
    private int count;

    public List<OwnerSurveyRoomEntity> getCall() {
        return call;
    }

    public void setCall(List<OwnerSurveyRoomEntity> call) {
        this.call = call;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public String getClickable() {
        return clickable;
    }

    public void setClickable(String clickable) {
        this.clickable = clickable;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDormelorPhone() {
        return dormelorPhone;
    }

    public void setDormelorPhone(String dormelorPhone) {
        this.dormelorPhone = dormelorPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is call, feature, dormelorPhone, clickable, count, then email as one byte. The
        // Parcel constructor reads in exactly this order, so any added field must take the same
        // slot on both sides.
        dest.writeTypedList(this.call);
        dest.writeString(this.feature);
        dest.writeString(this.dormelorPhone);
        dest.writeString(this.clickable);
        dest.writeInt(this.count);
        dest.writeByte(this.email ? (byte) 1 : (byte) 0);
    }

    public HistoryOwnerCallResponse() {
    }

    public HistoryOwnerCallResponse(Parcel in) {
        // createTypedArrayList gives back null for a list written as null, and otherwise rebuilds
        // each element with OwnerSurveyRoomEntity.CREATOR.
        this.call = in.createTypedArrayList(OwnerSurveyRoomEntity.CREATOR);
        this.feature = in.readString();
        this.dormelorPhone = in.readString();
        this.clickable = in.readString();
        this.count = in.readInt();
        // Any nonzero byte reads as true, and writeToParcel only ever emits 1 or 0.
        this.email = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HistoryOwnerCallResponse> CREATOR = new Parcelable.Creator<HistoryOwnerCallResponse>() {
        @Override
        public HistoryOwnerCallResponse createFromParcel(Parcel source) {
            return new HistoryOwnerCallResponse(source);
        }

        @Override
        public HistoryOwnerCallResponse[] newArray(int size) {
            return new HistoryOwnerCallResponse[size];
        }
    };
}
