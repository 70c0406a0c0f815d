/*
 * Shows a fixed list of booking room types in a RecyclerView. The given rooms are handed to the
 * template adapter's processData once at construction, and each one is bound to a BookingTypeItem.
 * No loader is created here; the rows come from the list passed in.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.BookingRoomEntity;
import com.weldelin.dabang.items.BookingTypeItem;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;

import java.util.List;

public class DetailBookingAdapter extends GITRecyclerLoaderAdapter<BookingRoomEntity, BookingTypeItem> {


    private List<BookingRoomEntity> rooms;

    public DetailBookingAdapter(Context context, List<BookingRoomEntity> rooms) {
        super(context);
        this.rooms = rooms;
        this.processData(rooms);
    }

    @Override
    public GITViewWrapper<BookingTypeItem> onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new GITViewWrapper<>(new BookingTypeItem(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<BookingTypeItem> bookingTypeItemGITViewWrapper, int i) {
        bookingTypeItemGITViewWrapper.getView().bind(getItem(i));
    }
}
