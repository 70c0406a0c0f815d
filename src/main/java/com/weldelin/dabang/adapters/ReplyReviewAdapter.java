/*
 * Pages review replies into a recycler list. load restarts at page 1, and send asks the loader for
 * the current page. onEvent takes the matching response and hands its replies to the base class's
 * processData. Rows are ReviewRoomItem views bound to each RoomReviewEntity.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.dabang.items.ReviewRoomItem;
import com.weldelin.dabang.network.loaders.ReplyReviewLoader;
import com.weldelin.dabang.network.responses.ReplyTokenReviewResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;

import org.greenrobot.eventbus.Subscribe;

public class ReplyReviewAdapter extends GITRecyclerLoaderAdapter<RoomReviewEntity, ReviewRoomItem> {

    public final ReplyReviewLoader replyLoader;

    public int pageNumber;

    public ReplyReviewAdapter(Context context, String token) {
        super(context);
        pageNumber = 1;
        // The code 96 given here is the one onEvent checks, so responses of the same event type
        // from other requests are ignored.
        replyLoader = new ReplyReviewLoader(app, 96, token);
    }

    @Override
    public void load() {
        pageNumber = 1;
        send();
    }

    @Subscribe
    public void onEvent(ReplyTokenReviewResponse replyResponse) {
        // The response must carry a matching code and a true status. A failed response is dropped
        // without touching the list.
        if (replyResponse.getRequestCode() == 96 && replyResponse.isStatus()) {
            processData(replyResponse.getReply());
        }
    }

    public void send() {
        // isLoading is raised before the request goes out. The page number is set on the loader
        // before load starts it.
        isLoading = true;
        replyLoader.setPage(pageNumber);
        replyLoader.load(0);
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<ReviewRoomItem> holder, int position) {
        holder.getView().bind(getItem(position));
    }

    @Override
    public GITViewWrapper<ReviewRoomItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GITViewWrapper<>(new ReviewRoomItem(parent.getContext()));
    }

}
