/*
 * Serves both as booking dates that the caller fills through its setters and, in the schedule
 * response, as the taken dates held in schedule, and carries either through a Parcel. The Parcel
 * constructor reads room id, type, the four date strings, duration, guest total, room total and
 * the schedule list in the order writeToParcel writes them. Only startDate and endDate have both a
 * getter and a setter. The other booking fields are set-only, and schedule is get-only.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Booking dates of a room and, in the schedule response, the dates that are already taken.
 */
public class BookingScheduleEntity implements Parcelable {
    public static final Creator<BookingScheduleEntity> CREATOR = new Creator<BookingScheduleEntity>() {
        @Override
        public BookingScheduleEntity createFromParcel(Parcel in) {
            return new BookingScheduleEntity(in);
        }

        @Override
        public BookingScheduleEntity[] newArray(int size) {
            return new BookingScheduleEntity[size];
        }
    };
    private int roomId;
    private String type;
    private String startDate;
    private String endDate;
    private String checkin;
    private String checkout;
    private int duration;
    private int guestTotal;
    private int roomTotal;
    /**
     * Holds the taken dates as strings, and nothing here parses them. There is no setter, so
     * within this class only the Parcel constructor assigns it.
     */
    private List<String> schedule;

    public BookingScheduleEntity() {
    }

    public BookingScheduleEntity(Parcel in) {
        this.roomId = in.readInt();
        this.type = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.checkin = in.readString();
        this.checkout = in.readString();
        this.duration = in.readInt();
        this.guestTotal = in.readInt();
        this.roomTotal = in.readInt();
        // createStringArrayList returns null when writeStringList wrote a null list, and otherwise
        // a new ArrayList. For three dates written, three strings come back in the same order.
        this.schedule = in.createStringArrayList();
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGuestTotal(int guestTotal) {
        this.guestTotal = guestTotal;
    }

    public void setRoomTotal(int roomTotal) {
        this.roomTotal = roomTotal;
    }

    public List<String> getSchedule() {
        return schedule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomId);
        dest.writeString(this.type);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.checkin);
        dest.writeString(this.checkout);
        // duration, guestTotal and roomTotal follow the four date strings here and in the Parcel
        // constructor alike.
        dest.writeInt(this.duration);
        dest.writeInt(this.guestTotal);
        dest.writeInt(this.roomTotal);
        dest.writeStringList(this.schedule);
    }
}
