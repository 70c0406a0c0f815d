/*
 * Holds a reply text with a show flag, a date string and a creation time as a long, and passes
 * them on as a Parcelable. The date string and the long time are stored separately, and nothing
 * here keeps them in agreement.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyOwnerEntity implements Parcelable {

    private String reply;
    private boolean isShow;
    private String date;
    private long timeCreatedUnix;

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeCreatedUnix() {
        return timeCreatedUnix;
    }

    public void setTimeCreatedUnix(long timeCreatedUnix) {
        this.timeCreatedUnix = timeCreatedUnix;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reply);
        // The flag is stored as a single byte, 1 for true and 0 for false. The constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.date);
        dest.writeLong(this.timeCreatedUnix);
    }

    public ReplyOwnerEntity() {
    }

    /**
     * Must read reply, flag, date and then time, the same order writeToParcel uses. Otherwise the
     * byte and the long would be read from the wrong positions.
     */
    protected ReplyOwnerEntity(Parcel in) {
        this.reply = in.readString();
        this.isShow = in.readByte() != 0;
        this.date = in.readString();
        this.timeCreatedUnix = in.readLong();
    }

    public static final Creator<ReplyOwnerEntity> CREATOR = new Creator<ReplyOwnerEntity>() {
        @Override
        public ReplyOwnerEntity createFromParcel(Parcel source) {
            return new ReplyOwnerEntity(source);
        }

        @Override
        public ReplyOwnerEntity[] newArray(int size) {
            return new ReplyOwnerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
