/*
 * Shows groups of subscription recommendations, each bound to a ParentRecommendationItem. The
 * inherited loader, tagged 11, fetches the data, and responses arrive as EventBus events filtered
 * by request code. When a batch arrives while the list is still empty, the session's
 * recommendation counter is reset and a "recommendation" read notice is sent under code 126. A
 * false status or an error reply to that notice triggers a resend, bounded by notifReadCount.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.NotifReadEntity;
import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.dabang.entities.RecommendationEntity;
import com.weldelin.dabang.entities.RecommendationItemEntity;
import com.weldelin.dabang.items.ParentRecommendationItem;
import com.weldelin.dabang.network.loaders.SubscribeRecommendLoader;
import com.weldelin.dabang.network.responses.SubscribeRecommendResponse;
import com.weldelin.dabang.network.senders.NotifReadSender;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;
import com.weldelin.template.network.responses.ErrorResponse;
import com.weldelin.template.network.responses.StatusResponse;

import org.greenrobot.eventbus.Subscribe;

public class SubscribeAdapter extends GITRecyclerLoaderAdapter<RecommendationEntity, ParentRecommendationItem> {

    public static final String TAG = SubscribeAdapter.class.getSimpleName();

    /**
     * Counts failed read notices and nothing in this class resets it, so at most three go out: the
     * first at count 0 and retries at counts 1 and 2; a third failure raises it to 3 and sending
     * stops.
     */
    int notifReadCount = 0;
    private boolean isPending = false;

    public SubscribeAdapter(Context context) {
        super(context);

        this.loader = new SubscribeRecommendLoader(app, 11);
    }


    @Override
    public GITViewWrapper<ParentRecommendationItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GITViewWrapper<>(new ParentRecommendationItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<ParentRecommendationItem> holder, int position) {
        holder.getView().bind(getItem(position));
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
    public void onEvent(SubscribeRecommendResponse event) {
        if (event.getRequestCode() == 11) {
            if (event.isStatus()) {
                // Checked before processData adds rows, so this runs only while no rows are shown
                // yet.
                if (getItemCount() == 0) {
                    app.getSessionManager().setCounterRecomend(0);
                    sendNotifRead();
                }
                processData(event.getRecommendations());
            }
            isLoading = false;
            loading.dismissLoading();
        }
    }


    @Subscribe
    public void onEvent(StatusResponse event) {
        // Only code 126, the read notice, is handled; a true status ends the retries.
        switch (event.getRequestCode()) {
            case 126:
                if (!event.isStatus()) {
                    notifReadCount++;
                    sendNotifRead();
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(ErrorResponse event) {
        int requestCode = event.getRequestCode();

        // Code 11 ends the loading state; code 126 counts the failure and retries the notice.
        switch (requestCode) {
            case 11:
                isLoading = false;
                loading.dismissLoading();
                break;
            case 126:
                notifReadCount++;
                sendNotifRead();
                break;
        }
    }

    /**
     * Walks every group, every recommendation and every room, replacing each room with a matching
     * id and redrawing the enclosing group row; a group holding the room twice is notified twice.
     */
    public void changeRoom(PropertyEntity propertyEntity) {
        for (int i = 0; i < entities.size(); i++) {
            for (int j = 0; j < entities.get(i).getRecommendations().size(); j++) {
                for (int k = 0; k < entities.get(i).getRecommendations().get(j).getRooms().size(); k++) {
                    if (entities.get(i).getRecommendations().get(j).getRooms().get(k).getId().equals(propertyEntity.getId())) {
                        entities.get(i).getRecommendations().get(j).getRooms().set(k, propertyEntity);
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    public void sendNotifRead() {
        // Does nothing for a logged-out session; a new sender is created for each notice.
        if (app.getSessionManager().isLogin()) {
            if (notifReadCount <= 2) {
                NotifReadEntity notifReadEntity = new NotifReadEntity();
                notifReadEntity.setType("recommendation");
                NotifReadSender sender = new NotifReadSender(app, 126);
                sender.send(notifReadEntity);
            }
        }
    }
}
