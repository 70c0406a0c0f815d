/*
 * Posts an OwnerSurveyEntity.OwnerUpdateRoom to the survey-availability endpoint and reads a
 * StatusResponse. A flag set at construction decides whether the URL carries a premium_survey
 * query parameter.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerSurveyEntity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.StatusResponse;
import com.weldelin.template.network.senders.VolleyDataSender;

public class OwnerSurveyAvailableSender extends VolleyDataSender<OwnerSurveyEntity.OwnerUpdateRoom, StatusResponse> {

    /**
     * Set in the constructor and read only by generateFullUrl.
     */
    private boolean premiumSurvey;

    public OwnerSurveyAvailableSender(GITApplication gitApplication, int actionCode, boolean premiumSurvey) {
        super(gitApplication, actionCode);
        this.premiumSurvey=premiumSurvey;
    }

    @Override
    public Class<StatusResponse> getResponseClass() {
        return StatusResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // When the flag is true, the query gets premium_survey=true. When it is false, the
        // parameter is left out entirely rather than sent as false.
        if (premiumSurvey){
            return new GITRequest.UrlBuilder()
                    .setUrl(ListURLs.Companion.getOWNER_DATA_SURVEY_AVAILABLE())
                    .appendUrlQuery("premium_survey", "true")
                    .build();
        } else {
            return new GITRequest.UrlBuilder()
                    .setUrl(ListURLs.Companion.getOWNER_DATA_SURVEY_AVAILABLE())
                    .build();
        }

    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
