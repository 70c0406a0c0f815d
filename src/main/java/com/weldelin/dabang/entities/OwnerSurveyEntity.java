/*
 * Gathers a list of reason strings, an int premium id and a dataFor string, and has two output
 * paths. asPostParams turns the object into JSON through GSONManager. The Parcelable methods carry
 * it between Android components in the order reason, premiumId, dataFor. The inner OwnerUpdateRoom
 * class pairs a room id and a room count with its own dataFor and turns itself into JSON the same
 * way.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.lib.core.network.utils.GSONManager;

import java.util.List;

public class OwnerSurveyEntity implements Parcelable {

    /**
     * These two string values are kept on the class, but nothing in this class checks dataFor
     * against them.
     */
    public static final String OWNER_SURVEY_PREMIUM_EXPIRED = "premium_expired";
    public static final String OWNER_SURVEY_UPDATE_ROOM = "update_room";

    public static final Creator<OwnerSurveyEntity> CREATOR = new Creator<OwnerSurveyEntity>() {
        @Override
        public OwnerSurveyEntity createFromParcel(Parcel source) {
            return new OwnerSurveyEntity(source);
        }

        @Override
        public OwnerSurveyEntity[] newArray(int size) {
            return new OwnerSurveyEntity[size];
        }
    };

    private List<String> reason;
    private int premiumId;
    private String dataFor;

    public OwnerSurveyEntity() {
    }

    /**
     * The constructor is private, so outside code rebuilds instances only through CREATOR.
     */
    private OwnerSurveyEntity(Parcel in) {
        // createStringArrayList returns null when writeStringList was given null, so reason can
        // come back null. The read order must match writeToParcel: the list, then premiumId, then
        // dataFor.
        this.reason = in.createStringArrayList();
        this.premiumId = in.readInt();
        this.dataFor = in.readString();
    }

    /**
     * @return json dari {@link OwnerSurveyEntity#OwnerSurveyEntity()} class ini.
     */
    public String asPostParams() {
        return GSONManager.Companion.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDataFor() {
        return dataFor;
    }

    public int getPremiumId() {
        return premiumId;
    }

    public List<String> getReason() {
        return reason;
    }

    public void setDataFor(String dataFor) {
        this.dataFor = dataFor;
    }

    public void setPremiumId(int premiumId) {
        this.premiumId = premiumId;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "OwnerSurveyEntity{" +
                "reason=" + reason +
                ", premiumId=" + premiumId +
                ", dataFor='" + dataFor + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.reason);
        dest.writeInt(this.premiumId);
        dest.writeString(this.dataFor);
    }

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * OwnerSurveyEntity. It can only be created from one, as in survey.new OwnerUpdateRoom().
     */
    public class OwnerUpdateRoom {
        private int roomId;
        private int roomCount;
        private String dataFor;

        /**
         * @return json dari {@link OwnerUpdateRoom#OwnerUpdateRoom()} class ini.
         */
        public String asPostParams() {
            return GSONManager.Companion.toJson(this);
        }

        public void setDataFor(String dataFor) {
            this.dataFor = dataFor;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getRoomId() {
            return roomId;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public String getDataFor() {
            return dataFor;
        }
    }

}
