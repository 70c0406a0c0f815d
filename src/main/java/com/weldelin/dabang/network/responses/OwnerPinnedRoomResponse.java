/*
 * Parcelable response that holds a room's pin state, a message, two promotion strings and five int
 * counters, on top of StatusResponse's fields. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them: pinned, message, progressPromote, percentPromote,
 * songId, views, active, viewPromote, usedPromote. Inserting, removing or reordering a field on
 * one side only shifts every later read onto the wrong bytes.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.network.responses.StatusResponse;

public class OwnerPinnedRoomResponse extends StatusResponse implements Parcelable {

    private boolean pinned;
    private String message;
    /**
     * progressPromote and percentPromote are stored as strings, not numbers; nothing here parses
     * them.
     */
    private String progressPromote;
    private String percentPromote;
    private int songId;
    private int views;
    private int active;
    private int viewPromote;
    private int usedPromote;

    /**
     * Restores only this class's own fields; inherited StatusResponse fields are not part of the
     * parcel and come back at their defaults.
     */
    public OwnerPinnedRoomResponse(Parcel in) {
        // A boolean travels as one byte: true was written as 1, so 1 != 0 gives true, and 0 gives
        // false.
        pinned = in.readByte() != 0;
        // readString returns null when null was written, so null strings survive the round trip.
        message = in.readString();
        progressPromote = in.readString();
        percentPromote = in.readString();
        songId = in.readInt();
        views = in.readInt();
        active = in.readInt();
        viewPromote = in.readInt();
        usedPromote = in.readInt();
    }

    public OwnerPinnedRoomResponse() {
    }

    public static final Creator<OwnerPinnedRoomResponse> CREATOR = new Creator<OwnerPinnedRoomResponse>() {
        @Override
        public OwnerPinnedRoomResponse createFromParcel(Parcel in) {
            return new OwnerPinnedRoomResponse(in);
        }

        @Override
        public OwnerPinnedRoomResponse[] newArray(int size) {
            return new OwnerPinnedRoomResponse[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<OwnerPinnedRoomResponse> getCREATOR() {
        return CREATOR;
    }

    public int getActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public String getPercentPromote() {
        return percentPromote;
    }

    public String getProgressPromote() {
        return progressPromote;
    }

    public int getSongId() {
        return songId;
    }

    public int getUsedPromote() {
        return usedPromote;
    }

    public int getViewPromote() {
        return viewPromote;
    }

    public int getViews() {
        return views;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPercentPromote(String percentPromote) {
        this.percentPromote = percentPromote;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setProgressPromote(String progressPromote) {
        this.progressPromote = progressPromote;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setUsedPromote(int usedPromote) {
        this.usedPromote = usedPromote;
    }

    public void setViewPromote(int viewPromote) {
        this.viewPromote = viewPromote;
    }

    public void setViews(int views) {
        this.views = views;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Includes only active, pinned, message, songId and views; the promotion fields are left
        // out of the text.
        return "OwnerPinnedRoomResponse{" +
                "active=" + active +
                ", pinned=" + pinned +
                ", message='" + message + '\'' +
                ", songId=" + songId +
                ", views=" + views +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes true as 1 and false as 0, matching the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (pinned ? 1 : 0));
        dest.writeString(message);
        dest.writeString(progressPromote);
        dest.writeString(percentPromote);
        dest.writeInt(songId);
        dest.writeInt(views);
        dest.writeInt(active);
        dest.writeInt(viewPromote);
        // Must remain the last write so that it matches the last read in the constructor.
        dest.writeInt(usedPromote);
    }
}
