/*
 * Holds one booking of the tenant's history and carries it through a Parcel. Unlike the other
 * booking entities here, it has no Parcel constructor. Instead, CREATOR builds an empty instance
 * and fills its private fields directly, which the nested anonymous class may do. It reads code,
 * payment status, check-in date and room in the order writeToParcel writes them.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

/**
 * One booking in the tenant's booking history.
 */
public class BookingHistoryEntity extends BaseEntity {
    private String bookingCode;
    private String paymentStatus;
    private String checkinDateFormatted;
    private RoomBookingEntity room;

    public static final Parcelable.Creator<BookingHistoryEntity> CREATOR = new Parcelable.Creator<BookingHistoryEntity>() {
        @Override
        public BookingHistoryEntity createFromParcel(Parcel in) {
            BookingHistoryEntity entity = new BookingHistoryEntity();
            entity.bookingCode = in.readString();
            entity.paymentStatus = in.readString();
            entity.checkinDateFormatted = in.readString();
            // room is the last value written, so it is read last; a null room written by
            // writeParcelable is read back as null.
            entity.room = in.readParcelable(RoomBookingEntity.class.getClassLoader());
            return entity;
        }

        @Override
        public BookingHistoryEntity[] newArray(int size) {
            return new BookingHistoryEntity[size];
        }
    };

    public String getBookingCode() {
        return bookingCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getCheckinDateFormatted() {
        return checkinDateFormatted;
    }

    public RoomBookingEntity getRoom() {
        return room;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingCode);
        dest.writeString(paymentStatus);
        dest.writeString(checkinDateFormatted);
        dest.writeParcelable(room, flags);
    }
}
