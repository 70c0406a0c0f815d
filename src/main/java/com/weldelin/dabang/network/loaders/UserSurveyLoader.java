/*
 * Fetches a user survey for one room as a UserSurveyResponse with a GET. The id given at
 * construction goes into the "room_id" resource slot of the URL.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.UserSurveyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class UserSurveyLoader extends VolleyDataLoader<UserSurveyResponse> {

    /**
     * Filled from the constructor's propertyId parameter, and the same number is sent as room_id.
     */
    private int roomId;

    public UserSurveyLoader(GITApplication mBaseApplication, int vLoadingType, int propertyId) {
        super(mBaseApplication, vLoadingType);
        this.roomId = propertyId;
    }

    @Override
    public Class<UserSurveyResponse> getResponseClass() {
        return UserSurveyResponse.class;
    }

    @Override
    public String generateFullUrl(int vLoadingType) {
        // The loading type argument is not used, and only the stored id changes the URL, so id 42
        // fills the room_id slot with 42.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getGET_USER_SURVEY())
                .addIdResource("room_id", roomId)
                .build();
    }

    // Volley GET
    @Override
    public int getMethod() {
        return 0;
    }
}
