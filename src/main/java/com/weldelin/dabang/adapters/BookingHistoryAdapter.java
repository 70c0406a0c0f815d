/*
 * Pages booking history into a RecyclerView through the template loader adapter. The constructor
 * creates a BookingHistoryLoader tagged with request code 18, and results come back as EventBus
 * events filtered by that same code. A successful BookingHistoryResponse hands its data to
 * processData. Both response types clear isLoading so another page can be requested.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.BookingHistoryEntity;
import com.weldelin.dabang.items.BookingHistoryItem;
import com.weldelin.dabang.network.loaders.BookingHistoryLoader;
import com.weldelin.dabang.network.responses.BookingHistoryResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;
import com.weldelin.template.network.responses.ErrorResponse;

import org.greenrobot.eventbus.Subscribe;

public class BookingHistoryAdapter extends GITRecyclerLoaderAdapter<BookingHistoryEntity, BookingHistoryItem> {


    public BookingHistoryAdapter(Context context) {
        super(context);
        loader = new BookingHistoryLoader(app, 18);
    }

    @Override
    public GITViewWrapper<BookingHistoryItem> onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new GITViewWrapper<>(new BookingHistoryItem(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<BookingHistoryItem> bookingRoomsItemGITViewWrapper, int i) {
        bookingRoomsItemGITViewWrapper.getView().bind(getItem(i));
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // The loader is released and set to null after the base cleanup, so a second call skips
        // it.
        if (loader != null) {
            loader.releaseResources();
            loader = null;
        }
    }

    @Override
    public void onViewRecycled(GITViewWrapper<BookingHistoryItem> holder) {
        super.onViewRecycled(holder);
        // Lets the item free its own resources when RecyclerView recycles its holder.
        holder.getView().onRelease();
    }

    @Subscribe
    public void onEvent(BookingHistoryResponse bookingHistoryResponse) {
        if (bookingHistoryResponse.getRequestCode() == 18) {
            if (bookingHistoryResponse.isStatus()) {
                processData(bookingHistoryResponse.getData());
            }
            // Cleared whether or not the response reported success, so a failed page does not
            // block later loads.
            isLoading = false;
            loading.dismissLoading();
        }
    }

    @Subscribe
    public void onEvent(ErrorResponse errorResponse) {
        if (errorResponse.getRequestCode() == 18) {
            isLoading = false;
        }
    }
}
