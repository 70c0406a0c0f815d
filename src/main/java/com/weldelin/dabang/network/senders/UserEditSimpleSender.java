/*
 * Defines a POST call that sends a UserEntity.UpdateSimpleUser to the simple user edit URL and
 * reads the reply as a generic StatusResponse. The URL is fixed, with no query or id part.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.StatusResponse;
import com.weldelin.template.network.senders.VolleyDataSender;

public class UserEditSimpleSender extends VolleyDataSender<UserEntity.UpdateSimpleUser, StatusResponse> {
    public UserEditSimpleSender(GITApplication application, int resource) {
        super(application, resource);
    }

    @Override
    public Class<StatusResponse> getResponseClass() {
        return StatusResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getUSER_EDIT_SIMPLE()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
