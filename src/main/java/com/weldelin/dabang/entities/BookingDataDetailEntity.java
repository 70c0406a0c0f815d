/*
 * Holds a booking detail and moves it between Android components as a Parcelable. writeToParcel
 * writes the booking, room, guest list, payment, bank account list and csId, and the Parcel
 * constructor reads them back in that same order. The two sequences must stay aligned, since a
 * Parcel has no field names and one mismatch misreads every later value. Fields have getters only;
 * apart from the Parcel constructor, nothing here sets them.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import java.util.List;

/**
 * A booking as the booking confirmation returns it: booking, room, guests, payment and the accounts to pay to.
 */
public class BookingDataDetailEntity implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild the object from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<BookingDataDetailEntity> CREATOR = new Creator<BookingDataDetailEntity>() {
        @Override
        public BookingDataDetailEntity createFromParcel(Parcel in) {
            return new BookingDataDetailEntity(in);
        }

        @Override
        public BookingDataDetailEntity[] newArray(int size) {
            return new BookingDataDetailEntity[size];
        }
    };
    private BookingDataEntity bookingData;
    private RoomBookingEntity roomData;
    private List<UserEntity> guests;
    private PaymentBookingEntity payment;
    private List<BankAccountEntity> bankAccounts;
    private String csId;

    public BookingDataDetailEntity() {
    }

    public BookingDataDetailEntity(Parcel in) {
        this.bookingData = in.readParcelable(BookingDataEntity.class.getClassLoader());
        this.roomData = in.readParcelable(RoomBookingEntity.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so guests and
        // bankAccounts both keep null across a round trip.
        this.guests = in.createTypedArrayList(UserEntity.CREATOR);
        this.payment = in.readParcelable(PaymentBookingEntity.class.getClassLoader());
        this.bankAccounts = in.createTypedArrayList(BankAccountEntity.CREATOR);
        this.csId = in.readString();
    }

    public BookingDataEntity getBookingData() {
        return bookingData;
    }

    public RoomBookingEntity getRoomData() {
        return roomData;
    }

    public List<UserEntity> getGuests() {
        return guests;
    }

    public PaymentBookingEntity getPayment() {
        return payment;
    }

    public List<BankAccountEntity> getBankAccounts() {
        return bankAccounts;
    }

    public String getCsId() {
        return csId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bookingData, flags);
        dest.writeParcelable(this.roomData, flags);
        dest.writeTypedList(this.guests);
        dest.writeParcelable(this.payment, flags);
        dest.writeTypedList(this.bankAccounts);
        dest.writeString(this.csId);
    }
}
