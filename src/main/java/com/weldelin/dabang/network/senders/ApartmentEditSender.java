/*
 * Sends an ApartmentInputEntity as a POST to the apartment update URL for one apartment and
 * expects a SavePropertyResponse back. The target apartment is fixed when the sender is built, and
 * generateFullUrl places it in the URL as the id resource each time it runs.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.ApartmentInputEntity;
import com.weldelin.dabang.network.responses.SavePropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ApartmentEditSender extends VolleyDataSender<ApartmentInputEntity, SavePropertyResponse> {

    /**
     * Final, so one sender always targets the same apartment; editing another apartment needs a
     * new sender.
     */
    public final int apartmentId;

    public ApartmentEditSender(GITApplication application, int requestId, int apartmentId) {
        super(application, requestId);
        this.apartmentId = apartmentId;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_UPDATE_DATA_APARTMENT())
                .addIdResource("id", apartmentId)
                .build();
    }

    @Override
    public Class<SavePropertyResponse> getResponseClass() {
        return SavePropertyResponse.class;
    }
}
