/*
 * Shows the read-only summary for the third booking step. onEvent acts only on a Bundle whose form
 * number is 3. It takes the order, room and price from that bundle and rebuilds one
 * UserBookingItem per guest. It then calls bindBookingSummary, which fills in the prices and calls
 * bindBookingDates, which formats the check-in and check-out dates through getMonthName.
 * afterViews must run before any event, because bindBookingSummary writes to discountPriceText and
 * that field is only set there.
 */
package com.weldelin.dabang.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.BookingOrderEntity;
import com.weldelin.dabang.entities.BookingPriceEntity;
import com.weldelin.dabang.entities.BookingRoomEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.items.UserBookingItem;
import com.weldelin.template.fragments.GITFragment;

public class BookingStepThreeFragment extends GITFragment {

    private static final String logTag = BookingStepThreeFragment.class.getSimpleName();

    private BookingRoomEntity bookingRoom;
    private BookingOrderEntity bookingOrder;
    private BookingPriceEntity bookingPrice;

    private String[] checkIn;
    private String[] checkOut;

    private int guestNumber, guestTotal;
    /**
     * Holds the views for several guests by zero-based index, with room for ten entries; a single
     * guest uses a local view instead.
     */
    private UserBookingItem[]  formUser = new UserBookingItem[10];
    private TextView discountPriceText;

    @Override
    public void afterViews() {

        discountPriceText = (TextView) query.id(R.id.tv_booking_room_price_discount).getView();
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_booking_step_three;
    }

    @Override
    public void setDataMessage(Bundle message) {

    }

    /**
     * Returns early on a null bundle, a missing form number or any number other than 3, so bundles
     * meant for other steps leave this screen unchanged.
     */
    public void onEvent(Bundle data) {
        if(    (data == null) ||
               (data.containsKey("key_booking_form_number") == false) ||
               (data != null && data.getInt("key_booking_form_number") != 3)
        ) {
            return;
        }

        this.bookingOrder = data.getParcelable("key_booking_order");
        bookingRoom = data.getParcelable("key_data_booking_room");
        bookingPrice = data.getParcelable("key_data_booking_total_price");

        // The summary reads the order, room and price, so all three are checked here.
        if(bookingOrder == null || bookingRoom == null || bookingPrice == null) {
            Toast.makeText(getActivity(), "Gagal Set Data Booking...", Toast.LENGTH_SHORT).show();

            return;
        }

        guestTotal = bookingOrder.getGuestTotal();

        LinearLayout llDetailGuest = (LinearLayout) query.id(R.id.ll_detail_guest).getView();

        // Clears the guest rows left by an earlier event, so a repeated event does not stack a
        // second set of rows.
        if(llDetailGuest.getChildCount() > 0) llDetailGuest.removeAllViews();

        // One guest is bound as number 1 of 1 with no header call. Otherwise guest i (zero-based)
        // gets header i and is bound as number i + 1 of guestTotal, so three guests bind as 1, 2
        // and 3 of 3.
        if(guestTotal == 1) {
            UserBookingItem singleUser = new UserBookingItem(getActivity());
            singleUser.bind(bookingOrder.getGuest().get(0), 1, 1);
            llDetailGuest.addView(singleUser);

        } else {
            for(int i = 0; i < guestTotal; i++) {
                guestNumber = i;
                guestNumber++;
                formUser[i] = new UserBookingItem(getActivity());
                formUser[i].setHeaderUser(i);
                formUser[i].bind(bookingOrder.getGuest().get(i), guestTotal, guestNumber);
                llDetailGuest.addView(formUser[i]);
            }
        }

        this.bindBookingSummary();
    }

    /**
     * Fills in room type, room count, price label, duration with the room's price unit, booking
     * fee, extra-guest price, base price and total price, then hands over to bindBookingDates.
     */
    private void bindBookingSummary() {
        // Booking Type Name
        query.id(R.id.tv_booking_room_type_value).text(bookingRoom.getName());
        // Booking Room Number
        query.id(R.id.tv_booking_room_number_value).text(bookingOrder.getTotalRoom() + " Kamar");
        // Booking Price Title
        query.id(R.id.tv_booking_room_price_title).text(bookingRoom.getPrices().getBase().getPriceLabel());
        // Booking Time Length Time Value
        query.id(R.id.tv_booking_room_length_time_value).text(bookingOrder.getDuration() + " " + bookingRoom.getPriceUnit());
        // Booking Fee

        query.id(R.id.tv_booking_room_fee_price_value).text(bookingPrice.getBookingFee().getPriceTotalString());
        // Extra Guest Price
        if(bookingRoom.getPrices().getExtraGuest() != null) {
            query.id(R.id.tv_booking_room_extra_guest_value).text(bookingRoom.getPrices().getExtraGuest().getRegularPriceString());
        }
        else {
            // With no extra-guest price, the title, the value and the divider line are all hidden,
            // so no empty row remains.
            query.id(R.id.tv_booking_room_extra_guest_title).gone();
            query.id(R.id.tv_booking_room_extra_guest_value).gone();
            query.id(R.id.line_room_extra_guest).gone();
        }

        // Strike-through regular price when discounted
        int regularBasePrice = (bookingRoom.getPrices().getBase().getRegularPrice());

        // When the charged base price differs from the regular one, the regular price is shown
        // struck through. The strike flag is OR-ed onto the existing paint flags so other flags
        // stay set, and equal prices hide the view.
        if(bookingRoom.getPrices().getBase().getPrice() != regularBasePrice) {
            discountPriceText.setVisibility(View.VISIBLE);
            discountPriceText.setPaintFlags(discountPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountPriceText.setText(bookingRoom.getPrices().getBase().getRegularPriceString());
        } else {
            discountPriceText.setVisibility(View.GONE);
        }
        // Booking Total Price
        query.id(R.id.tv_booking_room_price_value).text(bookingRoom.getPrices().getBase().getPriceString() + "");
        query.id(R.id.tv_booking_room_total_price_value).text( bookingPrice.getTotal().getPriceTotalString() + "");

        this.bindBookingDates();
    }

    /**
     * Expects both dates as year, month and day separated by hyphens. Each part is parsed as an
     * int, so leading zeros drop: day "05" and month "03" print as "5 Maret" followed by the year.
     * A part that is not a number throws NumberFormatException.
     */
    private void bindBookingDates() {
        // Checkin - Checkout
        this.checkIn = bookingOrder.getStartDate().split("-");
        this.checkOut = bookingOrder.getEndDate().split("-");

        int yearCheckin = Integer.parseInt(this.checkIn[0]);
        int monthCheckin = Integer.parseInt(this.checkIn[1]);
        int dayCheckin = Integer.parseInt(this.checkIn[2]);

        String dateCheckin = dayCheckin + " ";
        dateCheckin += getMonthName(monthCheckin) + " " + yearCheckin;

        int yearCheckout = Integer.parseInt(this.checkOut[0]);
        int monthCheckout = Integer.parseInt(this.checkOut[1]);
        int dayCheckout = Integer.parseInt(this.checkOut[2]);

        String dateCheckout = dayCheckout + " ";
        dateCheckout += getMonthName(monthCheckout) + " " + yearCheckout;

        query.id(R.id.tv_booking_check_in_value).text(dateCheckin);
        query.id(R.id.tv_booking_check_out_value).text(dateCheckout);
    }

    /**
     * Maps 1 to 12 to Indonesian month names; any other value yields an empty string.
     */
    private String getMonthName(int month) {
        String monthName = "";

        if(month == 1) {
            monthName = "Januari";
        } else if(month == 2) {
            monthName = "Februari";
        } else if(month == 3) {
            monthName = "Maret";
        } else if(month == 4) {
            monthName = "April";
        } else if(month == 5) {
            monthName = "Mei";
        } else if(month == 6) {
            monthName = "Juni";
        } else if(month == 7) {
            monthName = "Juli";
        } else if(month == 8) {
            monthName = "Agustus";
        } else if(month == 9) {
            monthName = "September";
        } else if(month == 10) {
            monthName = "Oktober";
        } else if(month == 11) {
            monthName = "November";
        } else if(month == 12) {
            monthName = "Desember";
        }

        return monthName;
    }
}
