/*
 * A room type row: bind keeps the room and shows its name and base price, and orderNow turns that
 * room into a Bundle posted on the default EventBus.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.DetailBookingActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.BookingRoomEntity;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * One available room type in booking step one; its order button posts the room to
 * DetailBookingActivity as KEY_ORDER_NOW, for one guest.
 */
public class BookingTypeItem extends GITViewGroup {
    private BookingRoomEntity room;

    public BookingTypeItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_booking_type;
    }

    @Override
    public void afterViews() {
        // The handler is named by a string, so orderNow must keep that name and stay public.
        query.id(R.id.bookingButton).clicked(this, "orderNow");
    }

    public void bind(BookingRoomEntity entity) {
        // A null entity changes nothing: the row keeps any room and texts from an earlier bind.
        if (entity == null) return;
        room = entity;
        query.id(R.id.tv_type_room).text(entity.getName());
        // Without a base price the price text is left as it was, which on a reused row is the
        // previous room's price.
        if (entity.getPrices() != null && entity.getPrices().getBase() != null) {
            query.id(R.id.priceTextView).text(entity.getPrices().getBase().getPriceUnitString());
        }
    }

    public void orderNow() {
        // Before the first bind there is no room, and the button posts nothing.
        if (room == null) return;
        Bundle data = new Bundle();
        data.putString(DetailBookingActivity.KEY_BOOKING_STATE, DetailBookingActivity.KEY_ORDER_NOW);
        data.putParcelable(DetailBookingActivity.KEY_DATA_BOOKING_ROOM, room);
        data.putInt(DetailBookingActivity.KEY_GUEST_TOTAL, 1);
        EventBus.getDefault().post(data);
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void saveViewState(Bundle state) {

    }

    @Override
    public void restoreViewState(Bundle state) {

    }
}
