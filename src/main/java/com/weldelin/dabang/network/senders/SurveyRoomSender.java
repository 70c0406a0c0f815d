/*
 * Defines a POST call to the add-survey URL that takes a UserProfileEntity as its request type and
 * parses the reply as SurveyRoomResponse.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.UserProfileEntity;
import com.weldelin.dabang.network.responses.SurveyRoomResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

/**
 * The request type is UserProfileEntity rather than a survey-specific entity, so callers pass a
 * profile entity to this survey call.
 */
public class SurveyRoomSender extends VolleyDataSender<UserProfileEntity, SurveyRoomResponse> {

    public SurveyRoomSender(GITApplication application, int resource) {
        super(application, resource);
    }

    @Override
    public Class<SurveyRoomResponse> getResponseClass() {
        return SurveyRoomResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getADD_SURVEY()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
