/*
 * Holds a bookable room type with its id, name, price unit and nested prices, and carries it
 * through a Parcel. The Parcel constructor reads these four values in the same order writeToParcel
 * writes them, so the two methods must change together. All four fields have getters and no
 * setters.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

/**
 * A room type that can be booked in the booking form, with its prices.
 */
public class BookingRoomEntity extends BaseEntity implements Parcelable {
    public static final Creator<BookingRoomEntity> CREATOR = new Creator<BookingRoomEntity>() {
        @Override
        public BookingRoomEntity createFromParcel(Parcel in) {
            return new BookingRoomEntity(in);
        }

        @Override
        public BookingRoomEntity[] newArray(int size) {
            return new BookingRoomEntity[size];
        }
    };
    private int id;
    private String name;
    private String priceUnit;
    private BookingPriceEntity prices;

    public BookingRoomEntity() {
    }

    public BookingRoomEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.priceUnit = in.readString();
        // prices is rebuilt with BookingPriceEntity's class loader; if null was written, it reads
        // back as null.
        this.prices = in.readParcelable(BookingPriceEntity.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPriceUnit() {
        return priceUnit;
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
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.priceUnit);
        dest.writeParcelable(this.prices, flags);
    }
}
