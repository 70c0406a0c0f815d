/*
 * Registers device details by POSTing a DeviceDetailEntity to the device register URL and parsing
 * a DeviceRegisterResponse. DeviceSender, by contrast, PUTs a NotifEntity to a different device
 * URL.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.DeviceDetailEntity;
import com.weldelin.dabang.network.responses.DeviceRegisterResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class DeviceDetailsSender extends VolleyDataSender<DeviceDetailEntity, DeviceRegisterResponse> {

    public DeviceDetailsSender(GITApplication application, int requestId) {
        super(application, requestId);
    }


    @Override
    public String generateFullUrl() {
        // Built from the register URL constant with nothing appended, so every instance targets
        // the same address.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getAUTH_DEVICE_REGISTER()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public Class<DeviceRegisterResponse> getResponseClass() {
        return DeviceRegisterResponse.class;
    }
}
