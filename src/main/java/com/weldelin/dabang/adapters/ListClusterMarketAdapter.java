/*
 * Lists marketplace results for a keyword and filter set, fetched through a
 * ListClusterMarketSender tagged with request code 130 rather than the base loader. load restarts
 * from offset 0 and sends the current filters. The SearchResponse event appends data and stores
 * the server's next offset and has-more flag. loadMore resends the last request at that stored
 * offset. setClusterEntity needs to be called before load, because requestData sends whatever
 * filters are held at that moment.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.entities.MarketEntity;
import com.weldelin.dabang.items.MarketplaceItem;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.dabang.network.senders.ListClusterMarketSender;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewGroup;
import com.weldelin.template.items.GITViewWrapper;
import com.weldelin.template.network.responses.ErrorResponse;

import org.greenrobot.eventbus.Subscribe;

public class ListClusterMarketAdapter extends GITRecyclerLoaderAdapter<MarketEntity, GITViewGroup> {

    private String keyword;
    private FiltersEntity filters;
    /**
     * The position to request next. load resets it to 0, and each successful response replaces it
     * with its next offset.
     */
    private int offset;
    private boolean emptyState = false;
    private ListClusterMarketSender sender;

    public ListClusterMarketAdapter(Context context, String keyword) {
        super(context);
        this.keyword = keyword;
        sender = new ListClusterMarketSender(app, 130);
    }

    public void setClusterEntity(FiltersEntity filters) {
        this.filters = filters;
    }

    @Override
    public GITViewWrapper<GITViewGroup> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GITViewWrapper<>(new MarketplaceItem(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<GITViewGroup> kostItemGITViewWrapper, int i) {
        ((MarketplaceItem) kostItemGITViewWrapper.getView()).bind(getItem(i), keyword);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        if (sender != null) {
            sender.releaseResources();
            sender = null;
        }
    }

    @Override
    public void load() {
        offset = 0;
        requestData();
    }

    @Subscribe
    public void onEvent(SearchResponse searchResponse){
        if (searchResponse.getRequestCode() == 130){
            // On a failed status the offset and paging flag are kept, so a later loadMore asks for
            // the same page again.
            if (searchResponse.isStatus()){
                if (searchResponse.getData() != null) {
                    processData(searchResponse.getData());
                    emptyState = false;
                }

                offset = searchResponse.getNextOffset();
                needToLoadMore = searchResponse.isHasMore();

            }
            isLoading = false;
            loading.dismissLoading();
        }
    }

    @Subscribe
    public void onEvent(ErrorResponse errorResponse){
        // An error only clears the loading state; the offset is unchanged, so loadMore retries the
        // same position.
        if (errorResponse.getRequestCode() == 130){
            isLoading = false;
            loading.dismissLoading();
        }
    }

    private void requestData(){
        isLoading = true;
        loading.showLoading();
        sender.setOffset(offset);
        sender.send(filters);
    }

    public void loadMore(){
        // Skips when a request is in flight or when the last response said there is nothing more.
        if (!isLoading && needToLoadMore){
            isLoading = true;
            sender.setOffset(offset);
            sender.resend();
            loading.showLoading();
        }
    }
}
