/*
 * Paged search results of properties shown in a RecyclerView, each row a KostItem that also
 * receives the search keyword. Requests go through a SearchClaimSender tagged with request code
 * 121; results come back as EventBus events, and both handlers ignore responses carrying any other
 * code. isLoading blocks overlapping requests, and needToLoadMore turns false once a page comes
 * back empty. setSearchEntity must be called before load, since send passes the stored entity to
 * the sender.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.dabang.entities.SearchEntity;
import com.weldelin.dabang.helper.LogHelper;
import com.weldelin.dabang.items.KostItem;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.dabang.network.senders.SearchClaimSender;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;
import com.weldelin.template.network.responses.ErrorResponse;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchClaimAdapter extends GITRecyclerLoaderAdapter<PropertyEntity, KostItem> {
    private SearchClaimSender sender;
    private SearchEntity searchEntity;
    private int page = 1;
    private String keyword;

    public SearchClaimAdapter(Context context, String query) {
        super(context);
        this.keyword = query;
        sender = new SearchClaimSender(app, 121);
    }

    @Override
    public void load() {
        page = 1;
        send();
    }

    /**
     * Always requests page 1: the counter is reset here whether or not it had advanced.
     */
    public void send() {
        isLoading = true;
        if (page != 1) {
            page = 1;
        }
        sender.setPage(page);
        sender.send(searchEntity);
        loading.showLoading();
        LogHelper.d("LoadMore Page Send " + page);
    }

    /**
     * Skipped while a request is in flight or after an empty page; otherwise advances the page and
     * resends the previous request with the new number, e.g. after page 1 this sends page 2.
     */
    public void loadMore() {
        if (!isLoading && needToLoadMore) {
            LogHelper.d("LoadMore Page " + page);

            page++;
            isLoading = true;
            sender.setPage(page);
            sender.resend();
            loading.showLoading();
        }
    }

    public void setSearchEntity(SearchEntity parameter) {
        this.searchEntity = parameter;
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

        // loader is inherited; nulling it after release keeps a second call from releasing it
        // again.
        if (loader != null) {
            loader.releaseResources();
            loader = null;
        }
    }

    @Subscribe
    public void onEvent(SearchResponse response) {
        // isLoading is cleared and the spinner dismissed even when status is false, so loadMore
        // can try again.
        if (response.getRequestCode() == 121) {
            if (response.isStatus()) {
                processData(response.getRooms());
            }
            isLoading = false;
            loading.dismissLoading();
        }
    }

    @Subscribe
    public void onEvent(ErrorResponse response) {
        if (response.getRequestCode() == 121) {
            loading.dismissLoading();
            isLoading = false;
        }
    }

    /**
     * Ignores null; an empty list stops further paging. A non-empty page is appended unless its
     * first id equals the first stored id, which drops a repeated first page. E.g. with 20 rows
     * shown and 20 new ones, notifyItemRangeInserted(20, 20) adds rows 20 to 39.
     */
    @Override
    public void processData(List<PropertyEntity> result) {
        if (result == null) {
            return;
        }
        if (result.size() <= 0) {
            needToLoadMore = false;
        } else {
            int prevCount = getItemCount();
            if (entities == null) {
                // The first page's list becomes the backing list itself, so later pages are added
                // into that same list.
                entities = result;
            } else {
                if (entities.size() > 0 && entities.get(0).getId().equals(result.get(0).getId())) {
                    return;
                }
                entities.addAll(result);
            }
            notifyItemRangeInserted(prevCount, getItemCount() - prevCount);
        }
    }

    public void changeRoom(PropertyEntity propertyEntity) {
        // Replaces every entry whose id matches and redraws only that row; entities must already
        // be non-null.
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getId().equals(propertyEntity.getId())) {
                entities.set(i, propertyEntity);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onViewRecycled(GITViewWrapper<KostItem> holder) {
        super.onViewRecycled(holder);

        // Lets the item free what it holds once its row is recycled.
        holder.getView().onRelease();
    }
}
