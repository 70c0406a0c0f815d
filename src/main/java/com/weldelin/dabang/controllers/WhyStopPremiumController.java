/*
 * Sends a reason for stopping premium: sendReason wraps the given entity in a new
 * StopReasonPremiumSender and sends it at once. onDestroy is inherited, so destroying this
 * controller only clears the application reference.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.entities.StopReasonPremiumEntity;
import com.weldelin.dabang.network.senders.StopReasonPremiumSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.senders.VolleyDataSender;

public class WhyStopPremiumController extends Controller {
    private VolleyDataSender stopReasonSender;

    public WhyStopPremiumController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {

    }

    public void sendReason(StopReasonPremiumEntity stopReasonPremiumEntity) {
        stopReasonSender = new StopReasonPremiumSender(app, 81);
        stopReasonSender.send(stopReasonPremiumEntity);
    }
}
