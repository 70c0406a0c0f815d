/*
 * Holds how a booking was paid, its payment status and an already formatted date, all as strings.
 * It is read through getters and moved between components through Parcel, with the constructor and
 * writeToParcel sharing one field order.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment of a booking: method, status and date.
 */
public class PaymentBookingEntity implements Parcelable {
    public static final Creator<PaymentBookingEntity> CREATOR = new Creator<PaymentBookingEntity>() {
        @Override
        public PaymentBookingEntity createFromParcel(Parcel in) {
            return new PaymentBookingEntity(in);
        }

        @Override
        public PaymentBookingEntity[] newArray(int size) {
            return new PaymentBookingEntity[size];
        }
    };
    private String method;
    private String status;
    private String paymentDateFormatted;

    public PaymentBookingEntity() {
    }

    /**
     * Reads method, status and then the formatted date, matching writeToParcel; each may be null.
     */
    public PaymentBookingEntity(Parcel in) {
        this.method = in.readString();
        this.status = in.readString();
        this.paymentDateFormatted = in.readString();
    }

    public String getMethod() {
        return method;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentDateFormatted() {
        return paymentDateFormatted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.method);
        dest.writeString(this.status);
        dest.writeString(this.paymentDateFormatted);
    }
}
