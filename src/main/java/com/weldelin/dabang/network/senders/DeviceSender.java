/*
 * Sends a NotifEntity to the device URL and maps the reply to DeviceResponse. It is a stateless
 * sender, and its URL is the same for every instance.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.NotifEntity;
import com.weldelin.dabang.network.responses.DeviceResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class DeviceSender extends VolleyDataSender<NotifEntity, DeviceResponse> {


    public DeviceSender(GITApplication application, int requestId) {
        super(application, requestId);
    }


    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getDEVICE()).build();
    }

    @Override
    public int getMethod() {
        // PUT, the only sender in this group that does not use POST; changing it changes how the
        // server receives the request.
        return Request.Method.PUT;
    }

    @Override
    public Class<DeviceResponse> getResponseClass() {
        return DeviceResponse.class;
    }
}
