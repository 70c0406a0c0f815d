/*
 * Shows one past booking as a list row: bind fills in the room name, the booking code with its
 * payment status, the address, the check-in date and the room photo. The row uses the app theme
 * colour when paid and grey otherwise. Labels come from remote config, and the "see booking"
 * button posts the booking code on the default EventBus under KEY_OPEN_BOOKING.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.entities.BookingHistoryEntity;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

public class BookingHistoryItem extends GITViewGroup {
    public static final String KEY_OPEN_BOOKING = "open_booking";
    public static final String KEY_BOOKING = "booking_code";
    private BookingHistoryEntity booking;

    private DabangApp app;
    private RemoteConfig remoteConfig;

    public BookingHistoryItem(Context context) {
        super(context);
        // The cast requires the application object to be this app's class; otherwise it throws
        // ClassCastException.
        app = (DabangApp) context.getApplicationContext();
        remoteConfig = app.getRemoteConfig();
    }

    @Override
    public int layoutResource() {
        return R.layout.item_booking_history;
    }

    @Override
    public void afterViews() {
    }

    public void bind(BookingHistoryEntity entity) {
        // A null entity leaves the row showing whatever an earlier bind set.
        if (entity == null) {
            return;
        }
        this.booking = entity;

        query.id(R.id.tv_name_room).text(entity.getRoom().getName());

        // Only the exact status "Sudah Terbayar" gets the themed style; any other value, even one
        // differing only in case, is greyed and hides the address. The status must not be null.
        if (entity.getPaymentStatus().equals("Sudah Terbayar")) {
            // The code line joins the remote prefix, the code and the status, so code "B12" with
            // status "X" reads prefix + "B12 (X)".
            query.id(R.id.tv_no_booking).text(remoteConfig.getString("booking_history_pemesanan_text") + entity.getBookingCode()+ " (" + entity.getPaymentStatus() +")").background(R.drawable.button_color_apptheme);
            query.id(R.id.tv_address_room).text(entity.getRoom().getAddress()).visible();
            query.id(R.id.rl_check_in).backgroundColor(app.getColorFromAttr(getContext(), R.attr.mainOneColor));
            query.id(R.id.bt_see_booking).textColor(app.getColorFromAttr(getContext(), R.attr.mainOneColor));

        } else {
            query.id(R.id.tv_address_room).gone();
            query.id(R.id.tv_no_booking).text(remoteConfig.getString("booking_history_pemesanan_text") + entity.getBookingCode()+ " (" + entity.getPaymentStatus() +")").background(R.drawable.button_color_grey);
            query.id(R.id.rl_check_in).backgroundColor(getResources().getColor(R.color.text_grey));
            query.id(R.id.bt_see_booking).textColor(getResources().getColor(R.color.text_grey));

        }
        if (remoteConfig != null) {
            query.id(R.id.tv_check_in).text(remoteConfig.getString("booking_history_checkin_text"));
            query.id(R.id.bt_see_booking).text(remoteConfig.getString("booking_history_see_text"));
        }
        query.id(R.id.tv_type_room).text(entity.getRoom().getType());
        query.id(R.id.tv_date_check_in).text(entity.getCheckinDateFormatted());
        // Loads the medium room photo, skipping the memory cache but using the file cache.
        query.id(R.id.iv_room).image(entity.getRoom().getPhoto().getMedium(), false, true, 0, 0, null, -1);

        // AndroidQuery calls openVoucher by name through reflection, so it must keep this name.
        query.id(R.id.bt_see_booking).clicked(this, "openVoucher");
    }

    public void openVoucher() {
        if (booking == null) {
            return;
        }

        Bundle data = new Bundle();
        data.putString(KEY_OPEN_BOOKING, booking.getBookingCode());
        EventBus.getDefault().post(data);
    }
    @Override
    public void saveViewState(Bundle outState) {

    }

    @Override
    public void restoreViewState(Bundle savedInstanceState) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }
}
