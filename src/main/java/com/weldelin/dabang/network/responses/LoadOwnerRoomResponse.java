/*
 * Parcelable response that wraps one RoomsOwnerEntity so it can be passed between Android
 * components. The Parcel constructor and writeToParcel have to stay in step, because each reads
 * back exactly what the other writes.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.RoomsOwnerEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class LoadOwnerRoomResponse extends StatusResponse implements Parcelable {

    /**
     * Plain int codes 0, 1 and 2 for callers; this class stores none of them.
     */
    public static final int READY = 0;
    public static final int NONE = 1;
    public static final int FULL = 2;
    private RoomsOwnerEntity room;

    public LoadOwnerRoomResponse(Parcel in) {
        // Reads the single nested Parcelable that writeToParcel wrote, using the entity's class
        // loader; fields inherited from StatusResponse are neither written nor restored, so they
        // come back at their defaults.
        room = in.readParcelable(RoomsOwnerEntity.class.getClassLoader());
    }

    public LoadOwnerRoomResponse() {
    }

    public static final Creator<LoadOwnerRoomResponse> CREATOR = new Creator<LoadOwnerRoomResponse>() {
        @Override
        public LoadOwnerRoomResponse createFromParcel(Parcel in) {
            return new LoadOwnerRoomResponse(in);
        }

        @Override
        public LoadOwnerRoomResponse[] newArray(int size) {
            return new LoadOwnerRoomResponse[size];
        }
    };

    public RoomsOwnerEntity getRoom() {
        return room;
    }

    public void setRoom(RoomsOwnerEntity room) {
        this.room = room;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(room, flags);
    }
}
