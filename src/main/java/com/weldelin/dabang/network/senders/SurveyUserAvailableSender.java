/*
 * Defines a POST call that sends a SurveyUserAvailableEntity to the user-survey-availability URL
 * and parses the reply as SurveyUserAvailableResponse. The address is built from the URL constant
 * alone, with no query or id, and the method is POST for every instance.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SurveyUserAvailableEntity;
import com.weldelin.dabang.network.responses.SurveyUserAvailableResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class SurveyUserAvailableSender extends VolleyDataSender<SurveyUserAvailableEntity, SurveyUserAvailableResponse> {

    public SurveyUserAvailableSender(GITApplication application, int resource) {
        super(application, resource);
    }

    @Override
    public Class<SurveyUserAvailableResponse> getResponseClass() {
        return SurveyUserAvailableResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getUSER_SURVEY_AVAILABLE_SENDER()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
