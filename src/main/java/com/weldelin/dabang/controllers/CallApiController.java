/*
 * Starts a call-tracking request on demand: sendCallApi builds a CallApiSender from the caller's
 * tracking id, owner id, phone and token and sends at once, keeping the sender so onDestroy can
 * release it before the base class clears the application.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.network.senders.CallApiSender;
import com.weldelin.template.app.GITApplication;

public class CallApiController extends Controller {

    private static final String className = CallApiController.class.getCanonicalName();

    private CallApiSender sender;
    public CallApiController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        if (sender !=  null){
            sender.releaseResources();
            sender = null;
        }

        super.onDestroy();
    }


    /**
     * Each call replaces the stored sender, so onDestroy releases only the most recent one; the
     * token goes both into the constructor and into send.
     */
    public void sendCallApi(int callTrackingId, String owner_id, String owner_phone, String token) {
        this.sender = new CallApiSender(app, callTrackingId, owner_id, owner_phone, token);
        this.sender.send(token);
    }




}
