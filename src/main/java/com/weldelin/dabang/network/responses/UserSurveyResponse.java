/*
 * Holds a survey reply as a UserEntity on top of the status fields of StatusResponse, and makes it
 * a Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must stay in step: one writes the survey entity as a nested parcelable, the other
 * reads it back in the same position. CREATOR sends all unparcelling through that constructor.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class UserSurveyResponse extends StatusResponse implements Parcelable {

    private UserEntity survey;

    public UserSurveyResponse() {

    }

    public UserEntity getSurvey() {
        return survey;
    }

    public void setSurvey(UserEntity survey) {
        this.survey = survey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.survey, flags);
    }

    public UserSurveyResponse(Parcel in) {
        // Reads with UserEntity's class loader so the nested parcelable class can be resolved.
        this.survey = in.readParcelable(UserEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserSurveyResponse> CREATOR = new Parcelable.Creator<UserSurveyResponse>() {
        @Override
        public UserSurveyResponse createFromParcel(Parcel source) {
            return new UserSurveyResponse(source);
        }

        @Override
        public UserSurveyResponse[] newArray(int size) {
            return new UserSurveyResponse[size];
        }
    };
}
