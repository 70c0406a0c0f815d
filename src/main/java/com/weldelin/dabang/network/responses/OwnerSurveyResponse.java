/*
 * Adds a single read-only flag, roomSurvey, which defaults to false.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class OwnerSurveyResponse extends StatusResponse {
    private boolean roomSurvey;

    public boolean isRoomSurvey() {
        return roomSurvey;
    }
}
