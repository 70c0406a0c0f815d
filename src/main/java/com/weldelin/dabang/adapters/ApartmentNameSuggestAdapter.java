/*
 * Shows apartment name suggestions in a RecyclerView that always ends with a footer row.
 * loadSuggest empties the list, adds a placeholder entity as the footer, marks loading and sends
 * the name with request code 300. Responses with that code arrive through the event bus. On
 * success, processData replaces the contents with the results plus a new footer placeholder. A
 * response with that code, whether success or error, ends the loading state. Responses with other
 * codes are ignored, so other requests can share the bus.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.ApartmentNameEntity;
import com.weldelin.dabang.items.ApartmenSuggestFooterItem;
import com.weldelin.dabang.items.ApartmentNameHolder;
import com.weldelin.dabang.items.ApartmentNameItem;
import com.weldelin.dabang.network.responses.ApartmentNameSuggestResponse;
import com.weldelin.dabang.network.senders.ApartmentSuggestNameSender;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.interfaces.LoadingBehaviour;
import com.weldelin.template.items.GITViewWrapper;
import com.weldelin.template.network.responses.ErrorResponse;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ApartmentNameSuggestAdapter extends GITRecyclerLoaderAdapter<ApartmentNameEntity, ApartmentNameHolder> {
    public ApartmentNameSuggestAdapter(Context context, LoadingBehaviour loadingBehaviour) {
        super(context);
        this.loading = loadingBehaviour;
    }

    // The last row is always the footer
    public int getItemViewType(int position) {
        // View type 0 is the footer and 1 is a name row. For example, with 4 items, position 3
        // gets 0 and positions 0 to 2 get 1.
        return position == getItemCount() - 1 ? 0 : 1;
    }

    public GITViewWrapper<ApartmentNameHolder> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new GITViewWrapper(new ApartmenSuggestFooterItem(parent.getContext()));
            default:
                return new GITViewWrapper(new ApartmentNameItem(parent.getContext()));
        }
    }

    /**
     * Lets the row view release what it holds before the holder is reused.
     */
    public void onViewRecycled(GITViewWrapper<ApartmentNameHolder> holder) {
        super.onViewRecycled(holder);
        holder.getView().onRelease();
    }

    public void onBindViewHolder(GITViewWrapper<ApartmentNameHolder> holder, int position) {
        holder.getView().bind(getItem(position));
    }

    /**
     * Counts the rows before emptying the list so the removal notice covers every old row. It also
     * resets paging and loading flags, so a clear during a request drops the busy state.
     */
    public void clear() {
        if (this.entities != null) {
            int count = getItemCount();
            this.entities.clear();
            notifyItemRangeRemoved(0, count);
        }
        this.needToLoadMore = true;
        this.isLoading = false;
    }

    @Subscribe
    public void onEvent(ApartmentNameSuggestResponse response) {
        // Only code 300 is handled. A failed status still ends loading but leaves the current
        // rows, including the footer placeholder, in place.
        if (response.getRequestCode() == 300) {
            if (response.isStatus()) {
                processData(response.getData());
            }
            this.isLoading = false;
            this.loading.dismissLoading();
        }
    }

    /**
     * A non-empty result replaces everything. clear() also drops the placeholder that loadSuggest
     * added. If no list exists yet, the incoming list itself is kept and gets the footer appended
     * to it. An empty result only stops further loading, so the earlier placeholder stays. A null
     * result changes nothing.
     */
    public void processData(List<ApartmentNameEntity> entities) {
        if (entities != null) {
            if (entities.size() > 0) {
                clear();
                int positionStart = getItemCount();
                if (this.entities == null) {
                    this.entities = entities;
                } else {
                    this.entities.addAll(entities);
                }
                // Placeholder entry shown as the footer row
                this.entities.add(new ApartmentNameEntity());
                notifyItemRangeInserted(positionStart, getItemCount());
                return;
            }
            this.needToLoadMore = false;
        }
    }

    /**
     * Left empty because loading here is started only by loadSuggest.
     */
    public void load() {
    }

    public void releaseResources() {
        super.releaseResources();
        if (this.loader != null) {
            this.loader.releaseResources();
            this.loader = null;
        }
    }

    @Subscribe
    public void onEvent(ErrorResponse response) {
        if (response.getRequestCode() == 300) {
            this.isLoading = false;
            this.loading.dismissLoading();
        }
    }

    /**
     * A call made while a request is in flight is ignored. The entity list must already exist,
     * because clear() empties it but never creates it.
     */
    public void loadSuggest(String initialName) {
        if (!this.isLoading) {
            clear();
            this.entities.add(new ApartmentNameEntity());
            notifyItemRangeInserted(0, getItemCount());
            this.isLoading = true;
            this.loading.showLoading();
            ApartmentNameEntity entity = new ApartmentNameEntity();
            entity.setName(initialName);
            new ApartmentSuggestNameSender(this.app, 300).send(entity);
        }
    }
}
