/*
 * Holds a code, a room id and an availability number that can only be set: the class has no
 * getters, no parceling and no other methods.
 */
package com.weldelin.dabang.entities;

public class SurveyUserAvailableEntity  {

    private String code;
    private int roomId;
    private int availability;

    public void setCode(String code) {
        this.code = code;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

}
