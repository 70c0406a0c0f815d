/*
 * Posts an AuthSocialEntity to the social-auth endpoint and names AuthSocialDetailsResponse as the
 * reply type. The base VolleyDataSender is set up only through the three overrides, and the
 * constructor just forwards the application and action code.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.AuthSocialEntity;
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class AuthSocialSender extends VolleyDataSender<AuthSocialEntity, AuthSocialDetailsResponse> {

    public AuthSocialSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<AuthSocialDetailsResponse> getResponseClass() {
        return AuthSocialDetailsResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // No ids or query parameters are added, so the URL is the same for every instance and
        // every call.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getAUTH_SOCIAL())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
