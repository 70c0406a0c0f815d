/*
 * Holds two PropertyEntity values, story and apartment, and an ApartmentEditEntity, data, on top
 * of StatusResponse.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.ApartmentEditEntity;
import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class PropertyResponse extends StatusResponse {

    private PropertyEntity story;
    private PropertyEntity apartment;
    private ApartmentEditEntity data;

    /**
     * The only constructor, and there are no setters, so all three references are fixed once the
     * object is built; none of them is checked for null.
     */
    public PropertyResponse(PropertyEntity story, PropertyEntity apartment, ApartmentEditEntity data) {
        this.story = story;
        this.apartment = apartment;
        this.data = data;
    }

    public PropertyEntity getStory() {
        return story;
    }

    public PropertyEntity getApartment() {
        return apartment;
    }

    public ApartmentEditEntity getData() {
        return data;
    }
}
