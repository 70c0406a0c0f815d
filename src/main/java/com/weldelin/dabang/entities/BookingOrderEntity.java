/*
 * Holds a booking order as the form builds it and carries it through a Parcel. The scalar fields
 * travel as ints and strings in declaration order with the guest list last, and the Parcel
 * constructor reads them in exactly that order. Most fields have a getter and a setter. However,
 * roomTotal and the three contact fields have only setters, so within the class only writeToParcel
 * reads them.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.feature.base.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A booking order as the booking form builds it, and the body of the availability, price and
 * confirmation requests.
 */
public class BookingOrderEntity implements Parcelable {
    public static final Creator<BookingOrderEntity> CREATOR = new Creator<BookingOrderEntity>() {
        @Override
        public BookingOrderEntity createFromParcel(Parcel in) {
            return new BookingOrderEntity(in);
        }

        @Override
        public BookingOrderEntity[] newArray(int size) {
            return new BookingOrderEntity[size];
        }
    };
    private int roomId;
    private String type;
    private int duration;
    private int guestTotal;
    /**
     * totalRoom and roomTotal are two separate ints, each parceled in its own slot; setting one
     * does not change the other, and only totalRoom has a getter.
     */
    private int totalRoom;
    private int roomTotal;
    private String startDate;
    private String endDate;
    private String checkin;
    private String checkout;
    private String contactName;
    private String contactEmail;
    private String contactPhone;
    /**
     * Left null by the no-argument constructor, but never null after the Parcel constructor, which
     * always starts from a new ArrayList.
     */
    private List<UserEntity> guest;

    public BookingOrderEntity() {
    }

    public BookingOrderEntity(Parcel in) {
        this.roomId = in.readInt();
        this.type = in.readString();
        this.duration = in.readInt();
        this.guestTotal = in.readInt();
        this.totalRoom = in.readInt();
        this.roomTotal = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.checkin = in.readString();
        this.checkout = in.readString();
        this.contactName = in.readString();
        this.contactEmail = in.readString();
        this.contactPhone = in.readString();
        // readList fills an existing list instead of returning one, so the list is created first.
        // When a null guest list was written, writeList stores a length of -1 and readList adds
        // nothing, so null comes back as an empty list. A list of two guests comes back as a new
        // list of two UserEntity objects.
        this.guest = new ArrayList<>();
        // Each element was written with writeValue, which records its class, so UserEntity's class
        // loader is passed to let readList rebuild the guests.
        in.readList(this.guest, UserEntity.class.getClassLoader());
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getGuestTotal() {
        return guestTotal;
    }

    public void setGuestTotal(int guestTotal) {
        this.guestTotal = guestTotal;
    }

    public int getTotalRoom() {
        return totalRoom;
    }

    public void setTotalRoom(int totalRoom) {
        this.totalRoom = totalRoom;
    }

    public void setRoomTotal(int roomTotal) {
        this.roomTotal = roomTotal;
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

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<UserEntity> getGuest() {
        return guest;
    }

    public void setGuest(List<UserEntity> guest) {
        this.guest = guest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomId);
        dest.writeString(this.type);
        dest.writeInt(this.duration);
        dest.writeInt(this.guestTotal);
        dest.writeInt(this.totalRoom);
        dest.writeInt(this.roomTotal);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.checkin);
        dest.writeString(this.checkout);
        dest.writeString(this.contactName);
        dest.writeString(this.contactEmail);
        dest.writeString(this.contactPhone);
        // The guests go last, matching the readList at the end of the Parcel constructor.
        dest.writeList(this.guest);
    }
}
