/*
 * Pages owner suggestion properties into KostItem rows highlighted with a keyword, loading through
 * a SuggestionOwnerLoader tagged with request code 65. loadMore uses the current item count as the
 * offset. The matching SearchResponse passes its rooms to an overridden processData that appends
 * them. changeRoom swaps in updated copies of properties by id.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.dabang.items.KostItem;
import com.weldelin.dabang.network.loaders.SuggestionOwnerLoader;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;
import com.weldelin.template.network.responses.ErrorResponse;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OwnerSuggestAdapter extends GITRecyclerLoaderAdapter<PropertyEntity, KostItem> {

    private String keyword;

    public OwnerSuggestAdapter(Context context, String keyword) {
        super(context);
        this.keyword = keyword;
        loader = new SuggestionOwnerLoader(app, 65);
    }

    public void loadMore() {
        if (!isLoading && needToLoadMore) {
            isLoading = true;
            // The item count doubles as the offset, so with 15 properties shown the next page is
            // requested from 15.
            loader.load(getItemCount());
            loading.showLoading();
        }
    }

    @Override
    public GITViewWrapper<KostItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GITViewWrapper<>(new KostItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<KostItem> holder, int position) {
        holder.getView().bind(getItem(position), keyword);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        if (loader != null) {
            loader.releaseResources();
            loader = null;
        }
    }

    @Subscribe
    public void onEvent(SearchResponse searchResponse){
        if (searchResponse.getRequestCode() == 65){
            if (searchResponse.isStatus()){
                processData(searchResponse.getRooms());
            }
            isLoading = false;
            loading.dismissLoading();
        }
    }

    @Subscribe
    public void onEvent(ErrorResponse errorResponse){
        if (errorResponse.getRequestCode() == 65){
            loading.dismissLoading();
            isLoading = false;
        }
    }

    @Override
    public void processData(List<PropertyEntity> entities) {
        // A null page is ignored, while an empty page stops further loadMore calls.
        if (entities == null){
            return;
        }

        if (entities.size() <= 0){
            needToLoadMore = false;
            return;
        }

        int lastSize = getItemCount();

        // The first page becomes the stored list itself; later pages are appended to it.
        if (this.entities == null){
            this.entities = entities;
        }else{
            if (this.entities.size() > 0){
                // If the incoming page starts with the same id as the stored list, it is treated
                // as a repeat and dropped. Stored [5, 6] with incoming [5, 6] adds nothing, while
                // incoming [7, 8] is appended.
                if (this.entities.get(0).getId().equals(entities.get(0).getId())){
                    return;
                }
            }
            this.entities.addAll(entities);
        }

        // Only the appended range is announced: with 4 rows before and 3 added, rows 4 to 6 are
        // reported inserted.
        notifyItemRangeInserted(lastSize, getItemCount() - lastSize);
    }

    public void changeRoom(PropertyEntity propertyEntity){
        // Every entry with a matching id is replaced, and its row is refreshed on its own.
        for (int i=0; i<entities.size(); i++){
            if (entities.get(i).getId().equals(propertyEntity.getId())){
                entities.set(i, propertyEntity);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onViewRecycled(GITViewWrapper<KostItem> holder) {
        super.onViewRecycled(holder);
        holder.getView().onRelease();
    }

}
