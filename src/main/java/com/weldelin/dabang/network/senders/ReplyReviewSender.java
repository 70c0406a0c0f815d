/*
 * POSTs a ReplyReviewEntity to the kost review reply URL and parses a ReplyReviewResponse. No
 * review or room id appears in the URL, so one fixed address serves every reply.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.ReplyReviewEntity;
import com.weldelin.dabang.network.responses.ReplyReviewResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ReplyReviewSender extends VolleyDataSender<ReplyReviewEntity, ReplyReviewResponse> {

    public ReplyReviewSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // Built without addIdResource, unlike RoomReportSender and LoveSender, which put room_id
        // into their URLs.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getREPLY_REVIEW_KOST())
                .build();
    }

    @Override
    public Class<ReplyReviewResponse> getResponseClass() {
        return ReplyReviewResponse.class;
    }
}
