/*
 * Posts an OwnerAuthEntity to the owner login endpoint and reads the reply as LoginOwnerResponse.
 * The only settings are the reply class, a fixed URL and POST, and the constructor forwards its
 * arguments to VolleyDataSender.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerAuthEntity;
import com.weldelin.dabang.network.responses.LoginOwnerResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class LoginOwnerSender extends VolleyDataSender<OwnerAuthEntity, LoginOwnerResponse> {

    public LoginOwnerSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<LoginOwnerResponse> getResponseClass() {
        return LoginOwnerResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // Same URL for every call, so the login data goes only through the entity.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getAUTH_LOGIN_OWNER())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
