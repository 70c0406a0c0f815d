/*
 * Issues two owner marketplace actions with an empty body: reactivating a listing and changing its
 * state. Both senders receive their parameters through their constructors, send an EmptyEntity as
 * payload and are kept until onDestroy releases them.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.network.senders.MarketplaceStateSender;
import com.weldelin.dabang.network.senders.ReactiveMarketplaceSender;
import com.weldelin.template.app.GITApplication;

public class OwnerMarketplaceController extends Controller
{
    private ReactiveMarketplaceSender reactiveMarketSender;
    private MarketplaceStateSender marketplaceStateSender;

    public OwnerMarketplaceController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        if (reactiveMarketSender != null){
            reactiveMarketSender.releaseResources();
            reactiveMarketSender = null;
        }
        if (marketplaceStateSender != null){
            marketplaceStateSender.releaseResources();
            marketplaceStateSender = null;
        }


        super.onDestroy();
    }

    /**
     * Both id and code come from the caller here, whereas soldMarketSender fixes the sender's
     * second argument to 317 and adds the event string.
     */
    public void reactiveMarketSender(int id, int code) {
        this.reactiveMarketSender = new ReactiveMarketplaceSender(app, id, code);
        this.reactiveMarketSender.send(new EmptyEntity());
    }

    public void soldMarketSender(int id, String event) {
        this.marketplaceStateSender = new MarketplaceStateSender(app, 317, id, event);
        this.marketplaceStateSender.send(new EmptyEntity());
    }
}
