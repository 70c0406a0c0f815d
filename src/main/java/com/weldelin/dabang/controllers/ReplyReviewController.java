/*
 * Sends a reply to a review through one ReplyReviewSender with code 82. onStart starts nothing,
 * and onDestroy releases the current sender before the base controller's cleanup.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.entities.ReplyReviewEntity;
import com.weldelin.dabang.network.senders.ReplyReviewSender;
import com.weldelin.template.app.GITApplication;

public class ReplyReviewController extends Controller {

    public ReplyReviewSender replySender;

    public ReplyReviewController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (replySender != null) {
            replySender.releaseResources();
            replySender = null;
        }

        super.onDestroy();
    }

    public void sendReplyReview(ReplyReviewEntity entity) {
        // A new sender per reply; the previous one is released before it is replaced.
        if (replySender != null) {
            replySender.releaseResources();
        }
        // The field always holds the sender of the latest reply, which is the one onDestroy
        // releases.
        replySender = new ReplyReviewSender(app, 82);
        replySender.send(entity);
    }

}
