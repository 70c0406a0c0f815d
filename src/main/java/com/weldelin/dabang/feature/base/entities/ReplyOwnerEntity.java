/*
 * Holds a reply text with its visibility flag, a date string and a creation timestamp, and passes
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor handle
 * a string, a byte, a string and a long, and both must keep that order.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyOwnerEntity implements Parcelable
{
    private String reply;
    private boolean isShow;
    private String date;
    /**
     * Stored as a long separate from the date string; each has its own setter, and nothing here
     * keeps the two consistent.
     */
    private long timeCreatedUnix;

    public String getDate() {
        return date;
    }

    public String getReply() {
        return reply;
    }

    public long getTimeCreatedUnix() {
        return timeCreatedUnix;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTimeCreatedUnix(long timeCreatedUnix) {
        this.timeCreatedUnix = timeCreatedUnix;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.reply);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.date);
        dest.writeLong(this.timeCreatedUnix);
    }

    public ReplyOwnerEntity()
    {
    }

    public ReplyOwnerEntity(Parcel in)
    {
        this.reply = in.readString();
        // Any nonzero byte reads as true, so only a stored 0 gives false.
        this.isShow = in.readByte() != 0;
        this.date = in.readString();
        this.timeCreatedUnix = in.readLong();
    }

    public static final Parcelable.Creator<ReplyOwnerEntity> CREATOR = new Parcelable.Creator<ReplyOwnerEntity>()
    {
        @Override
        public ReplyOwnerEntity createFromParcel(Parcel source)
        {
            return new ReplyOwnerEntity(source);
        }

        @Override
        public ReplyOwnerEntity[] newArray(int size)
        {
            return new ReplyOwnerEntity[size];
        }
    };
}
