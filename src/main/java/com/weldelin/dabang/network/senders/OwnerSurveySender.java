/*
 * Posts a whole OwnerSurveyEntity to the owner survey endpoint and expects an OwnerSurveyResponse.
 * OwnerSurveyAvailableSender posts only the nested OwnerUpdateRoom type, to a different URL.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerSurveyEntity;
import com.weldelin.dabang.network.responses.OwnerSurveyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class OwnerSurveySender extends VolleyDataSender<OwnerSurveyEntity, OwnerSurveyResponse> {

    public OwnerSurveySender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<OwnerSurveyResponse> getResponseClass() {
        return OwnerSurveyResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // Plain base URL, with no ids or query parameters.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_DATA_SURVEY())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
