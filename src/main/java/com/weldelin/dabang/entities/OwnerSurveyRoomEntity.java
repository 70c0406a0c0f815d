/*
 * Carries one contact record for a room, made of the visitor's identity, phone, time and the
 * button they used. It exposes the record through read-only getters and moves it between
 * components through Android's Parcel. The Parcel constructor and writeToParcel must list the
 * fields in the same order, or values would land in the wrong fields.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

/**
 * One entry of the owner's chat, call or survey history: who contacted the room and when.
 */
public class OwnerSurveyRoomEntity extends BaseEntity implements Parcelable {
    /**
     * Android recreates the entity through this field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<OwnerSurveyRoomEntity> CREATOR = new Creator<OwnerSurveyRoomEntity>() {
        @Override
        public OwnerSurveyRoomEntity createFromParcel(Parcel in) {
            return new OwnerSurveyRoomEntity(in);
        }

        @Override
        public OwnerSurveyRoomEntity[] newArray(int size) {
            return new OwnerSurveyRoomEntity[size];
        }
    };
    /**
     * The two ids are primitive ints, 0 when absent; every string field may be null, since
     * readString and writeString carry null through.
     */
    private int id;
    private int userId;
    private String name;
    private String email;
    private String phoneNumber;
    private String phoneStatus;
    private String time;
    private String birthday;
    private String gender;
    private String jobs;
    private String kostTime;
    private String buttonClick;

    /**
     * Leaves both ids at 0 and every string null, since there are no setters.
     */
    public OwnerSurveyRoomEntity() {
    }

    /**
     * Reads two ints and then ten strings in exactly writeToParcel's order; inserting a field on
     * one side only shifts every later value.
     */
    public OwnerSurveyRoomEntity(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.name = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.phoneStatus = in.readString();
        this.time = in.readString();
        this.birthday = in.readString();
        this.gender = in.readString();
        this.jobs = in.readString();
        this.kostTime = in.readString();
        this.buttonClick = in.readString();
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public String getTime() {
        return time;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getJobs() {
        return jobs;
    }

    public String getKostTime() {
        return kostTime;
    }

    public String getButtonClick() {
        return buttonClick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id and userId first, then the strings from name to buttonClick; the Parcel
     * constructor reads them back in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.phoneStatus);
        dest.writeString(this.time);
        dest.writeString(this.birthday);
        dest.writeString(this.gender);
        dest.writeString(this.jobs);
        dest.writeString(this.kostTime);
        dest.writeString(this.buttonClick);
    }
}
