/*
 * Response for a room survey: a survey flag plus two separate message strings, added to
 * StatusResponse's fields.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class SurveyRoomResponse extends StatusResponse {

    private String message;
    private boolean survey;
    /**
     * Held apart from message, so the two strings can differ; neither one is derived from the
     * other.
     */
    private String messageSurvey;

    public String getMessage() {
        return message;
    }

    public String getMessageSurvey() {
        return messageSurvey;
    }

    public boolean isSurvey() {
        return survey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageSurvey(String messageSurvey) {
        this.messageSurvey = messageSurvey;
    }

    public void setSurvey(boolean survey) {
        this.survey = survey;
    }
}
