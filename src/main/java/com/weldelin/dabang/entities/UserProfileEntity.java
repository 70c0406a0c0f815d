/*
 * Holds a user profile and moves part of it through an Android Parcel. The profile has ids,
 * personal and job details, chat channel data, contact fields, a photo and two flags.
 * writeToParcel writes a fixed subset of the fields, and the protected Parcel constructor, reached
 * through CREATOR, reads that subset back in the same order. toString reports another, different
 * subset.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;

/**
 * Implements Parcelable directly. The public no-arg constructor leaves ints at 0, flags false, and
 * strings and photo null.
 */
public class UserProfileEntity implements Parcelable {
    private int id;
    private int userId;
    private int songId;
    private int designerId;
    private int chatGroupId;
    private int adminId;
    private String name;
    private String gender;
    private String birthday;
    private String jobs;
    private String workPlace;
    private String position;
    private String semester;
    private String kostTime;
    private String time;
    private String forward;
    private String serious;
    private String groupChannelUrl;
    private String chatAccessToken;
    private String phone;
    private String email;
    private String work;
    private String lastEducation;
    private String city;
    /**
     * Nested as its own Parcelable, written with its class name, so it may be null.
     */
    private PhotoUrlEntity photo;
    private boolean isMe;
    private boolean isOwner;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDesignerId() {
        return designerId;
    }

    public void setDesignerId(int designerId) {
        this.designerId = designerId;
    }

    public int getChatGroupId() {
        return chatGroupId;
    }

    public void setChatGroupId(int chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getKostTime() {
        return kostTime;
    }

    public void setKostTime(String kostTime) {
        this.kostTime = kostTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getSerious() {
        return serious;
    }

    public void setSerious(String serious) {
        this.serious = serious;
    }

    public String getGroupChannelUrl() {
        return groupChannelUrl;
    }

    public void setGroupChannelUrl(String groupChannelUrl) {
        this.groupChannelUrl = groupChannelUrl;
    }

    public String getChatAccessToken() {
        return chatAccessToken;
    }

    public void setChatAccessToken(String chatAccessToken) {
        this.chatAccessToken = chatAccessToken;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getLastEducation() {
        return lastEducation;
    }

    public void setLastEducation(String lastEducation) {
        this.lastEducation = lastEducation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public PhotoUrlEntity getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoUrlEntity photo) {
        this.photo = photo;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the wire format: fourteen strings, the two flag bytes, songId, chatGroupId,
        // then photo. Only the fields written here cross the parcel; any other field is at its
        // Java default on the rebuilt object, so a field meant to survive must be written here and
        // read at the matching position.
        dest.writeString(this.name);
        dest.writeString(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.jobs);
        dest.writeString(this.workPlace);
        dest.writeString(this.position);
        dest.writeString(this.semester);
        dest.writeString(this.kostTime);
        dest.writeString(this.time);
        dest.writeString(this.forward);
        dest.writeString(this.serious);
        dest.writeString(this.groupChannelUrl);
        dest.writeString(this.chatAccessToken);
        dest.writeString(this.phone);
        // Each flag becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeInt(this.songId);
        dest.writeInt(this.chatGroupId);
        // writeParcelable stores photo's class name before its data, or a null name when photo is
        // null.
        dest.writeParcelable(this.photo, flags);
    }

    public UserProfileEntity() {
    }

    /**
     * Reads in the writer's order. Swapping songId and chatGroupId here would silently exchange
     * the two values, because both are ints and no error is raised.
     */
    protected UserProfileEntity(Parcel in) {
        this.name = in.readString();
        this.gender = in.readString();
        this.birthday = in.readString();
        this.jobs = in.readString();
        this.workPlace = in.readString();
        this.position = in.readString();
        this.semester = in.readString();
        this.kostTime = in.readString();
        this.time = in.readString();
        this.forward = in.readString();
        this.serious = in.readString();
        this.groupChannelUrl = in.readString();
        this.chatAccessToken = in.readString();
        this.phone = in.readString();
        // Any nonzero byte reads as true.
        this.isMe = in.readByte() != 0;
        this.isOwner = in.readByte() != 0;
        this.songId = in.readInt();
        this.chatGroupId = in.readInt();
        // PhotoUrlEntity's class loader resolves the class name stored in the parcel, and a null
        // from the writer comes back as null.
        this.photo = in.readParcelable(PhotoUrlEntity.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Prints the ids, name and the profile strings up to serious. The chat channel fields,
        // phone, email, work, lastEducation, city, photo and both flags are left out.
        return "UserProfileEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", songId=" + songId +
                ", designerId=" + designerId +
                ", chatGroupId=" + chatGroupId +
                ", adminId=" + adminId +
                ", name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", jobs='" + jobs + '\'' +
                ", workPlace='" + workPlace + '\'' +
                ", position='" + position + '\'' +
                ", semester='" + semester + '\'' +
                ", kostTime='" + kostTime + '\'' +
                ", time='" + time + '\'' +
                ", forward='" + forward + '\'' +
                ", serious='" + serious + '\'' +
                '}';
    }

    /**
     * Android looks up this field by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<UserProfileEntity> CREATOR = new Creator<UserProfileEntity>() {
        @Override
        public UserProfileEntity createFromParcel(Parcel source) {
            return new UserProfileEntity(source);
        }

        @Override
        public UserProfileEntity[] newArray(int size) {
            return new UserProfileEntity[size];
        }
    };
}
