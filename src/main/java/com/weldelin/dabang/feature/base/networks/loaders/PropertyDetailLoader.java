/*
 * Fetches one property's detail through the Volley-based loader base class and parses the reply as
 * PropertyResponse, sent as a high-priority GET. The request code given at construction picks the
 * endpoint in generateFullUrl. Code 158 builds an apartment-unit landing path from the two slugs
 * set by setApartmentLanding. Code 32 builds an apartment detail URL for propertyId, and any other
 * code builds a story detail URL for it. For code 158, setApartmentLanding has to be called before
 * the URL is built.
 */
package com.weldelin.dabang.feature.base.networks.loaders;

import android.util.Log;

import com.android.volley.Request;
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class PropertyDetailLoader extends VolleyDataLoader<PropertyResponse> {
    public String apartmentSlug;
    public String unitSlug;
    public final int requestCode;
    public final int propertyId;

    public PropertyDetailLoader(GITApplication app, int requestCode, int propertyId) {
        super(app, requestCode);
        this.requestCode = requestCode;
        this.propertyId = propertyId;
    }

    public void setApartmentLanding(String apartmentSlug, String unitSlug) {
        this.apartmentSlug = apartmentSlug;
        this.unitSlug = unitSlug;
    }

    public int getMethod() {
        // Zero is Volley's Request.Method.GET.
        return 0;
    }

    public Class<PropertyResponse> getResponseClass() {
        return PropertyResponse.class;
    }

    public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }

    /**
     * Branches on the requestCode field stored at construction; the parameter is only logged. For
     * example, code 158 with slugs "a" and "u" yields the landing base URL followed by "a/u". Code
     * 32 adds source=app to the query, and the story branch adds v=3.
     */
    public String generateFullUrl(int requestCode) {
        Log.i("PropertyDetailLoader", "generateFullUrl: " + requestCode);
        StringBuilder urlBuilder;
        // 158: apartment unit landing, 32: apartment detail, otherwise: story detail
        if (this.requestCode == 158) {
            urlBuilder = new StringBuilder();
            urlBuilder.append(ListURLs.Companion.getLANDING_DETAIL_APARTMENT_UNIT());
            urlBuilder.append(this.apartmentSlug);
            urlBuilder.append("/");
            urlBuilder.append(this.unitSlug);
            return new GITRequest.UrlBuilder().setUrl(urlBuilder.toString()).build();
        } else if (this.requestCode == 32) {
            return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getDETAIL_APARTMENT()).addIdResource("id", this.propertyId).appendUrlQuery("source", "app").build();
        } else {
            return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getSTORIES_ID_URL()).addIdResource("id", this.propertyId).appendUrlQuery("v", "3").build();
        }
    }
}
