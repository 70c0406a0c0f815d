/*
 * Holds the booking part of a booking detail and carries it through a Parcel. The Parcel
 * constructor reads all thirteen fields in exactly the order writeToParcel writes them, so adding
 * or moving a field means changing both methods together. Every field has a getter and none has a
 * setter.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The booking part of a booking detail: code, dates, duration, prices and payment deadline.
 */
public class BookingDataEntity implements Parcelable {
    public static final Creator<BookingDataEntity> CREATOR = new Creator<BookingDataEntity>() {
        @Override
        public BookingDataEntity createFromParcel(Parcel in) {
            return new BookingDataEntity(in);
        }

        @Override
        public BookingDataEntity[] newArray(int size) {
            return new BookingDataEntity[size];
        }
    };
    private String bookingCode;
    private String status;
    private String checkinFormatted;
    private String checkoutFormatted;
    private String durationString;
    private int roomTotal;
    private String totalPriceString;
    private String expiredDate;
    /**
     * expiredDate is kept as text next to expiredDateSeconds; the class does no conversion between
     * the two.
     */
    private int expiredDateSeconds;
    private int adminWaitingTimeSeconds;
    private boolean allowCancel;
    private boolean guaranteed;
    private BookingPriceEntity prices;

    public BookingDataEntity() {
    }

    public BookingDataEntity(Parcel in) {
        this.bookingCode = in.readString();
        this.status = in.readString();
        this.checkinFormatted = in.readString();
        this.checkoutFormatted = in.readString();
        this.durationString = in.readString();
        this.roomTotal = in.readInt();
        this.totalPriceString = in.readString();
        this.expiredDate = in.readString();
        this.expiredDateSeconds = in.readInt();
        this.adminWaitingTimeSeconds = in.readInt();
        // Each flag travels as a byte. writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true. For example, allowCancel true becomes byte 1, and 1 !=
        // 0 gives true again.
        this.allowCancel = in.readByte() != 0;
        this.guaranteed = in.readByte() != 0;
        // prices is read with BookingPriceEntity's class loader so the nested Parcelable can be
        // found; a null prices written by writeParcelable comes back as null.
        this.prices = in.readParcelable(BookingPriceEntity.class.getClassLoader());
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getStatus() {
        return status;
    }

    public String getCheckinFormatted() {
        return checkinFormatted;
    }

    public String getCheckoutFormatted() {
        return checkoutFormatted;
    }

    public String getDurationString() {
        return durationString;
    }

    public int getRoomTotal() {
        return roomTotal;
    }

    public String getTotalPriceString() {
        return totalPriceString;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public int getExpiredDateSeconds() {
        return expiredDateSeconds;
    }

    public int getAdminWaitingTimeSeconds() {
        return adminWaitingTimeSeconds;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public boolean isGuaranteed() {
        return guaranteed;
    }

    public BookingPriceEntity getPrices() {
        return prices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookingCode);
        dest.writeString(this.status);
        dest.writeString(this.checkinFormatted);
        dest.writeString(this.checkoutFormatted);
        dest.writeString(this.durationString);
        dest.writeInt(this.roomTotal);
        dest.writeString(this.totalPriceString);
        dest.writeString(this.expiredDate);
        dest.writeInt(this.expiredDateSeconds);
        dest.writeInt(this.adminWaitingTimeSeconds);
        // These two bytes must stay at this position, after the second counts and before prices,
        // to match the reads in the Parcel constructor.
        dest.writeByte((byte) (this.allowCancel ? 1 : 0));
        dest.writeByte((byte) (this.guaranteed ? 1 : 0));
        dest.writeParcelable(this.prices, flags);
    }
}
