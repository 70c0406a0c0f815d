/*
 * Requests are built as POSTs to the view URL, with roomId attached as the "room_id" id resource,
 * and replies are declared to parse into ViewResponse. The post id is handed to the
 * VolleyDataSender constructor, and roomId is kept here.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.network.responses.ViewResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

/**
 * Posts an entity (empty, or the view's source and ad flag) to the view endpoint and parses the
 * reply as ViewResponse.
 */
public class ViewSender extends VolleyDataSender<Object, ViewResponse> {

    /**
     * Read only by generateFullUrl, so changing it after construction changes the URL of any later
     * request built from this sender.
     */
    public final int roomId;

    public ViewSender(GITApplication gitApplication, int postId, int roomId) {
        super(gitApplication, postId);
        this.roomId = roomId;
    }

    @Override
    public Class<ViewResponse> getResponseClass() {
        return ViewResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getVIEW_URL()).addIdResource("room_id", roomId).build();
    }

    @Override
    public int getMethod() {
        // POST matches the class comment: an entity body is sent rather than query parameters
        // alone.
        return Request.Method.POST;
    }
}
