/*
 * Holds one tenant booking as sent by the server and passes it between components through Parcel,
 * with getters over its strings, prices and flags. Each status check compares the status string
 * with one constant, and isBookingFailed and billingVisibility group those checks.
 * rentTypeStringBahasa turns the rent type into an Indonesian label, which rentTypeLocal
 * lowercases and rentChargeString appends to the base price text. formatFullMonth rewrites the
 * check-in and check-out dates as day, full Indonesian month and year. The Parcel constructor and
 * writeToParcel must keep one field order.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A tenant's booking of one room: its code, dates, rent type, prices and status.
 */
public class UserBookingDataEntity implements Parcelable {
    public static final Creator<UserBookingDataEntity> CREATOR = new Creator<UserBookingDataEntity>() {
        @Override
        public UserBookingDataEntity createFromParcel(Parcel in) {
            return new UserBookingDataEntity(in);
        }

        @Override
        public UserBookingDataEntity[] newArray(int size) {
            return new UserBookingDataEntity[size];
        }
    };

    /**
     * Status values as the server sends them; each check compares with equals, so the match is
     * case-sensitive and a null status matches none.
     */
    public static final String STATUS_BOOKED = "booked";
    public static final String STATUS_CONFIRMED = "confirmed";
    public static final String STATUS_PAID = "paid";
    public static final String STATUS_VERIFIED = "verified";
    public static final String STATUS_CHECKED_IN = "checked_in";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_CANCEL_BY_ADMIN = "cancel_by_admin";
    public static final String STATUS_EXPIRED = "expired";

    /**
     * Input pattern of checkin and checkout; the output pattern below prints the day without
     * padding, the full month name and the year.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_FULL_MONTH_FORMAT = "d MMMM yyyy";

    private String bookingCode;
    private String status;
    private String paymentStatus;
    private String cancelReason;
    private String checkin;
    private String checkout;
    private String checkinFormatted;
    private String checkoutFormatted;
    private String checkInFormatDateISO;
    private String requestDate;
    private String duration;
    private String durationString;
    private String rentCountType;
    private String billingDate;
    private String bookingFunnelFrom;
    private String date;
    private String roomTotal;
    private String expiredDate;
    private String scheduleDate;
    /**
     * These two fields map to explicit snake_case JSON keys through Gson.
     */
    @SerializedName("invoice_url")
    private String invoiceUrl;
    @SerializedName("unpaid_invoice_url")
    private String unpaidInvoiceUrl;
    /**
     * A primitive int, so an absent price reads as 0.
     */
    private int rentPrice;
    /**
     * Boxed so that null can mean unknown; writeValue and readValue carry null, true or false
     * across the parcel.
     */
    private Boolean hasCheckedIn;
    private Boolean isFullyPaid;
    private BookingPriceEntity prices;

    public UserBookingDataEntity() {
    }

    /**
     * Reads 21 strings from bookingCode to unpaidInvoiceUrl, then rentPrice, the two Boolean
     * values and prices, in exactly writeToParcel's order.
     */
    public UserBookingDataEntity(Parcel in) {
        this.bookingCode = in.readString();
        this.status = in.readString();
        this.paymentStatus = in.readString();
        this.cancelReason = in.readString();
        this.checkin = in.readString();
        this.checkout = in.readString();
        this.checkinFormatted = in.readString();
        this.checkoutFormatted = in.readString();
        this.checkInFormatDateISO = in.readString();
        this.requestDate = in.readString();
        this.duration = in.readString();
        this.durationString = in.readString();
        this.rentCountType = in.readString();
        this.billingDate = in.readString();
        this.bookingFunnelFrom = in.readString();
        this.date = in.readString();
        this.roomTotal = in.readString();
        this.expiredDate = in.readString();
        this.scheduleDate = in.readString();
        this.invoiceUrl = in.readString();
        this.unpaidInvoiceUrl = in.readString();
        this.rentPrice = in.readInt();
        // readValue returns the Boolean that writeValue stored, or null when it stored null.
        this.hasCheckedIn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFullyPaid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Uses BookingPriceEntity's class loader to rebuild the nested price object.
        this.prices = in.readParcelable(BookingPriceEntity.class.getClassLoader());
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public String getCheckinFormatted() {
        return checkinFormatted;
    }

    public String getCheckoutFormatted() {
        return checkoutFormatted;
    }

    public String getCheckInFormatDateISO() {
        return checkInFormatDateISO;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationString() {
        return durationString;
    }

    public String getRentCountType() {
        return rentCountType;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public String getBookingFunnelFrom() {
        return bookingFunnelFrom;
    }

    public String getDate() {
        return date;
    }

    public String getRoomTotal() {
        return roomTotal;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public int getRentPrice() {
        return rentPrice;
    }

    public Boolean getHasCheckedIn() {
        return hasCheckedIn;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getUnpaidInvoiceUrl() {
        return unpaidInvoiceUrl;
    }

    public BookingPriceEntity getPrices() {
        return prices;
    }

    public void setPrices(BookingPriceEntity prices) {
        this.prices = prices;
    }

    public boolean isBooked() {
        return STATUS_BOOKED.equals(status);
    }

    public boolean isConfirmed() {
        return STATUS_CONFIRMED.equals(status);
    }

    /**
     * A null flag counts as not fully paid.
     */
    public boolean isFullyPaid() {
        return Boolean.TRUE.equals(isFullyPaid);
    }

    /**
     * Success here means the status is "paid"; "booked" and "confirmed" are earlier stages and
     * give false.
     */
    public boolean isBookedSuccessfully() {
        return STATUS_PAID.equals(status);
    }

    public boolean isVerified() {
        return STATUS_VERIFIED.equals(status);
    }

    public boolean isSuccessfullyCheckIn() {
        return STATUS_CHECKED_IN.equals(status);
    }

    public boolean isRejected() {
        return STATUS_REJECTED.equals(status);
    }

    public boolean isCanceled() {
        return STATUS_CANCELLED.equals(status);
    }

    public boolean isCanceledByAdmin() {
        return STATUS_CANCEL_BY_ADMIN.equals(status);
    }

    public boolean isExpired() {
        return STATUS_EXPIRED.equals(status);
    }

    /**
     * True for any of the four failed end states; a null status or any other value gives false.
     */
    public boolean isBookingFailed() {
        return isRejected() || isCanceled() || isCanceledByAdmin() || isExpired();
    }

    /**
     * A blank reason such as "   " counts as invalid, the same as null.
     */
    public boolean isValidCancelReason() {
        return cancelReason != null && !cancelReason.trim().isEmpty();
    }

    /**
     * The bill section shows once the booking is paid, verified or checked in.
     */
    public boolean billingVisibility() {
        // Paid, verified or checked-in statuses each show the bill; booked or confirmed do not.
        return isBookedSuccessfully() || isVerified() || isSuccessfullyCheckIn();
    }

    /**
     * Returns the raw value, which may be null, unlike the Bahasa label below, which never returns
     * null.
     */
    public String rentTypeString() {
        return rentCountType;
    }

    /**
     * Lowercases with Locale.ROOT, so "MONTHLY" also gives "Bulanan"; both "yearly" and "annually"
     * give "Tahunan", and an unknown type is returned with its original case.
     */
    public String rentTypeStringBahasa() {
        if (rentCountType == null) return "";
        switch (rentCountType.toLowerCase(Locale.ROOT)) {
            case "daily":
                return "Harian";
            case "weekly":
                return "Mingguan";
            case "monthly":
                return "Bulanan";
            case "quarterly":
                return "Per 3 Bulan";
            case "semiannually":
                return "Per 6 Bulan";
            case "yearly":
            case "annually":
                return "Tahunan";
            default:
                return rentCountType;
        }
    }

    /**
     * Lowercases the label, so "quarterly" becomes "per 3 bulan" and a null rent type stays "".
     */
    public String rentTypeLocal() {
        return rentTypeStringBahasa().toLowerCase(Locale.ROOT);
    }

    /**
     * A missing prices or base object gives an empty price, but the separator is always added:
     * with no price and no rent type the result is " / ", and price text P with "monthly" gives "P
     * / bulanan".
     */
    public String rentChargeString() {
        String price = prices != null && prices.getBase() != null ? prices.getBase().getPriceTotalString() : null;
        return (price != null ? price : "") + " / " + rentTypeLocal();
    }

    /**
     * Formats the raw checkin field, not checkinFormatted.
     */
    public String getCheckInDateFullMonth() {
        return formatFullMonth(checkin);
    }

    public String getCheckOutDateFullMonth() {
        return formatFullMonth(checkout);
    }

    /**
     * Null or empty gives "", and text that fails to parse is returned unchanged. A new formatter
     * is built on each call because SimpleDateFormat instances must not be shared across threads.
     * parse reads from the start and ignores trailing text, so a value with a time after the date
     * still parses.
     */
    private static String formatFullMonth(String date) {
        if (date == null || date.isEmpty()) return "";
        try {
            Date parsed = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(date);
            // The "id" locale gives Indonesian month names; a null parse result falls back to the
            // input text.
            return parsed == null ? date : new SimpleDateFormat(DATE_FULL_MONTH_FORMAT, new Locale("id")).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write the same sequence the Parcel constructor reads: the strings, then rentPrice, then
     * the two Boolean values and prices last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookingCode);
        dest.writeString(this.status);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.cancelReason);
        dest.writeString(this.checkin);
        dest.writeString(this.checkout);
        dest.writeString(this.checkinFormatted);
        dest.writeString(this.checkoutFormatted);
        dest.writeString(this.checkInFormatDateISO);
        dest.writeString(this.requestDate);
        dest.writeString(this.duration);
        dest.writeString(this.durationString);
        dest.writeString(this.rentCountType);
        dest.writeString(this.billingDate);
        dest.writeString(this.bookingFunnelFrom);
        dest.writeString(this.date);
        dest.writeString(this.roomTotal);
        dest.writeString(this.expiredDate);
        dest.writeString(this.scheduleDate);
        dest.writeString(this.invoiceUrl);
        dest.writeString(this.unpaidInvoiceUrl);
        dest.writeInt(this.rentPrice);
        dest.writeValue(this.hasCheckedIn);
        dest.writeValue(this.isFullyPaid);
        dest.writeParcelable(this.prices, flags);
    }
}
