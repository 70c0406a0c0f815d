/*
 * Adds one RoomClaimEntity, room, to the StatusResponse fields through a plain getter and setter.
 * It is null until set.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.RoomClaimEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class ClaimRoomResponse extends StatusResponse{

    private RoomClaimEntity room;

    public RoomClaimEntity getRoom() {
        return room;
    }

    public void setRoom(RoomClaimEntity room) {
        this.room = room;
    }
}
