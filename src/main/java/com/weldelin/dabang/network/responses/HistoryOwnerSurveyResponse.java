/*
 * Carries a list of OwnerSurveyRoomEntity survey records plus a count, an email flag and the
 * feature and clickable strings on top of StatusResponse. It is Parcelable, with writeToParcel and
 * the Parcel constructor sharing one fixed five-value order, and it overrides toString to print
 * every field.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

import unnamed.GeneralUtils;

public class HistoryOwnerSurveyResponse extends StatusResponse implements Parcelable {

    private List<OwnerSurveyRoomEntity> survey;
    private boolean email;
    private String feature;
    private String clickable;
    private int count;

    public List<OwnerSurveyRoomEntity> getSurvey() {
        return survey;
    }

    public void setSurvey(List<OwnerSurveyRoomEntity> survey) {
        this.survey = survey;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is survey, feature, clickable, count, then email as one byte. The Parcel
        // constructor must read in this same sequence, so any new field needs a matching slot on
        // both sides.
        dest.writeTypedList(this.survey);
        dest.writeString(this.feature);
        dest.writeString(this.clickable);
        dest.writeInt(this.count);
        dest.writeByte(this.email ? (byte) 1 : (byte) 0);
    }

    public HistoryOwnerSurveyResponse() {
    }

    public HistoryOwnerSurveyResponse(Parcel in) {
        // A list written as null is restored as null, and otherwise each element is rebuilt
        // through OwnerSurveyRoomEntity.CREATOR.
        this.survey = in.createTypedArrayList(OwnerSurveyRoomEntity.CREATOR);
        this.feature = in.readString();
        this.clickable = in.readString();
        this.count = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel emits.
        this.email = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HistoryOwnerSurveyResponse> CREATOR = new Parcelable.Creator<HistoryOwnerSurveyResponse>() {
        @Override
        public HistoryOwnerSurveyResponse createFromParcel(Parcel source) {
            return new HistoryOwnerSurveyResponse(source);
        }

        @Override
        public HistoryOwnerSurveyResponse[] newArray(int size) {
            return new HistoryOwnerSurveyResponse[size];
        }
    };


    @Override
    public String toString() {
        // feature and clickable are wrapped in single quotes, so a null one prints as 'null',
        // while survey prints through the list's own toString. The builder, email and the closing
        // '}' are handed to GeneralUtils.appendBoolCharAndGet, and its result is returned.
        final StringBuilder sb = new StringBuilder("HistoryOwnerSurveyResponse{");
        sb.append("survey=").append(survey);
        sb.append(", feature='").append(feature).append('\'');
        sb.append(", clickable='").append(clickable).append('\'');
        sb.append(", count=").append(count);
        sb.append(", email=");
        return GeneralUtils.appendBoolCharAndGet(sb, email, '}');
    }
}
