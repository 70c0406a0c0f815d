/*
 * Lists the owner's rooms as duplicate candidates in a RecyclerView. A room loader tagged with
 * request code 57 is built in the constructor. The event handler turns a successful response's
 * room list into rows. The loading state is ended on every OwnerKostResponse, whatever its code.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.OwnerDataKostEntity;
import com.weldelin.dabang.items.DuplicateKostItem;
import com.weldelin.dabang.network.loaders.KostOwnerLoader;
import com.weldelin.dabang.network.responses.OwnerKostResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewGroup;
import com.weldelin.template.items.GITViewWrapper;

import org.greenrobot.eventbus.Subscribe;

public class DuplicateKostAdapter extends GITRecyclerLoaderAdapter<OwnerDataKostEntity, GITViewGroup> {
    public DuplicateKostAdapter(Context context) {
        super(context);
        this.loader = new KostOwnerLoader(this.app, 57);
    }

    @Subscribe
    public void onEvent(OwnerKostResponse response) {
        // Rows are added only when the code is 57, the status is true and both data and rooms are
        // present. Any other response still falls through to reset loading.
        if (response.getRequestCode() == 57 && response.isStatus() && response.getData() != null && response.getData().getRooms() != null) {
            processData(response.getData().getRooms());
        }
        this.isLoading = false;
        this.loading.dismissLoading();
    }

    public GITViewWrapper<GITViewGroup> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GITViewWrapper(new DuplicateKostItem(parent.getContext()));
    }

    /**
     * The holder is typed as a plain view group, so the view is cast to the concrete item before
     * binding.
     */
    public void onBindViewHolder(GITViewWrapper<GITViewGroup> holder, int position) {
        ((DuplicateKostItem) holder.getView()).bind(getItem(position));
    }
}
