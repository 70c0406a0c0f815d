/*
 * Builds the request that loads one apartment's editable data, parsed as a PropertyResponse. The
 * apartment id given at construction fills the "id" resource of the owner apartment load URL.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class ApartmentEditLoader extends VolleyDataLoader<PropertyResponse> {

    /**
     * Set once in the constructor and read on every URL build, so editing a different apartment
     * needs a new loader.
     */
    public final int apartmentId;

    public ApartmentEditLoader(GITApplication app, int method, int apartmentId) {
        super(app, method);
        this.apartmentId = apartmentId;
    }

    @Override
    public int getMethod() {
        // Always 0, whatever method value the constructor received.
        return 0;
    }

    @Override
    public Class<PropertyResponse> getResponseClass() {
        return PropertyResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page argument is not used, so every call yields the same URL for this apartment.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_LOAD_DATA_APARTMENT())
                .addIdResource("id", apartmentId)
                .build();
    }
}
