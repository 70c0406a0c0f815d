/*
 * Describes a GET to the CHECK_VERSION endpoint that reports the running app's version code and
 * expects a VersionResponse back. The builder adds query pairs to the base address.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class VersionLoader extends VolleyDataLoader<VersionResponse> {

    public VersionLoader(GITApplication app, int requestType) {
        super(app, requestType);
    }

    @Override
    public String generateFullUrl(int requestType) {
        // The base address is set first, then two pairs are added: app_version_code from the
        // inherited app's getVersionCode and a fixed v of 2. For version code 57 the pairs are
        // app_version_code=57 and v=2.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getCHECK_VERSION())
                .appendUrlQuery("app_version_code", String.valueOf(app.getVersionCode()))
                .appendUrlQuery("v", "2")
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<VersionResponse> getResponseClass() {
        return VersionResponse.class;
    }
}
