/*
 * Holds the status-bearing reply to a property detail request, which can carry a story, an
 * apartment and apartment edit data. All three are set once in the constructor and only read back
 * through getters, since the class has no setters.
 */
package com.weldelin.dabang.feature.base.networks.responses;

import com.weldelin.dabang.feature.base.entities.ApartmentEditEntity;
import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class PropertyResponse extends StatusResponse {
    private PropertyEntity apartment;
    private ApartmentEditEntity data;
    private PropertyEntity story;

    public PropertyResponse(PropertyEntity story, PropertyEntity apartment, ApartmentEditEntity data) {
        this.story = story;
        this.apartment = apartment;
        this.data = data;
    }

    public PropertyEntity getApartment() {
        return this.apartment;
    }

    public ApartmentEditEntity getData() {
        return this.data;
    }

    public PropertyEntity getStory() {
        return this.story;
    }
}
