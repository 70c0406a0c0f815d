/*
 * Marketplace search results in a RecyclerView, each row a MarketplaceItem bound with its entity
 * and the search keyword. Requests are sent by a SearchNameMarketSender tagged 144, and only
 * SearchResponse events with that code are handled. Data goes to the inherited processData, a
 * false status stops further paging, and either way the loading state ends.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.MarketEntity;
import com.weldelin.dabang.entities.SearchEntity;
import com.weldelin.dabang.items.MarketplaceItem;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.dabang.network.senders.SearchNameMarketSender;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewGroup;
import com.weldelin.template.items.GITViewWrapper;

import org.greenrobot.eventbus.Subscribe;

public class SearchNameMarketAdapter extends GITRecyclerLoaderAdapter<MarketEntity, GITViewGroup> {

    private static final String TAG = SearchNameMarketAdapter.class.getSimpleName();
    private int offset;
    /**
     * Field initialisers run after super(context) returns, so the sender sees whatever the base
     * constructor assigned to app.
     */
    private SearchNameMarketSender sender = new SearchNameMarketSender(app, 144);
    private SearchEntity searchEntity;
    private String keyword;

    public SearchNameMarketAdapter(Context context, String keyword) {
        super(context);
        this.keyword = keyword;
    }

    @Override
    public GITViewWrapper<GITViewGroup> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GITViewWrapper<>(new MarketplaceItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<GITViewGroup> holder, int position) {
        MarketplaceItem item = (MarketplaceItem) holder.getView();
        item.bind(getItem(position), keyword);
    }

    @Override
    public void load() {
        offset = 0;
        send();
    }

    @Subscribe
    public void onEvent(SearchResponse response) {
        if (response.getRequestCode() == 144) {
            if (response.isStatus()) {
                processData(response.getData());
            } else {
                needToLoadMore = false;
            }
            isLoading = false;
            loading.dismissLoading();
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSearchEntity(SearchEntity parameter) {
        this.searchEntity = parameter;
    }

    public void send() {
        isLoading = true;
        // The sender offset is set to 0 here regardless of the offset field, so send always
        // fetches from the start.
        sender.setOffset(0);
        sender.send(searchEntity);
        loading.showLoading();
    }

    /**
     * Only skips while a request is in flight; it does not check needToLoadMore, and the caller
     * supplies the offset.
     */
    public void loadMore(int offset) {
        if (!isLoading) {
            isLoading = true;
            sender.setOffset(offset);
            sender.resend();
            loading.showLoading();
        }
    }
}
