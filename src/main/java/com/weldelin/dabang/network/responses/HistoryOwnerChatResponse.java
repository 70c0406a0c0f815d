/*
 * Carries a list of OwnerSurveyRoomEntity chat records plus a count, an email flag and the feature
 * and clickable strings on top of StatusResponse. It is Parcelable, with writeToParcel and the
 * Parcel constructor exchanging these five values in one fixed order, and CREATOR rebuilding
 * instances.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class HistoryOwnerChatResponse extends StatusResponse implements Parcelable {

    private List<OwnerSurveyRoomEntity> chat;
    private boolean email;
    private String feature;
    private String clickable;
    private int count;

    public List<OwnerSurveyRoomEntity> getChat() {
        return chat;
    }

    public void setChat(List<OwnerSurveyRoomEntity> chat) {
        this.chat = chat;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public String getClickable() {
        return clickable;
    }

    public void setClickable(String clickable) {
        this.clickable = clickable;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is chat, feature, clickable, count, then email as a single byte. The Parcel
        // constructor mirrors this sequence exactly, so any field added must be written and read
        // at the same position.
        dest.writeTypedList(this.chat);
        dest.writeString(this.feature);
        dest.writeString(this.clickable);
        dest.writeInt(this.count);
        dest.writeByte(this.email ? (byte) 1 : (byte) 0);
    }

    public HistoryOwnerChatResponse() {
    }

    public HistoryOwnerChatResponse(Parcel in) {
        // A list written as null comes back as null, and otherwise each element is rebuilt with
        // OwnerSurveyRoomEntity.CREATOR.
        this.chat = in.createTypedArrayList(OwnerSurveyRoomEntity.CREATOR);
        this.feature = in.readString();
        this.clickable = in.readString();
        this.count = in.readInt();
        // The flag is true for any nonzero byte, and writeToParcel only writes 1 or 0.
        this.email = in.readByte() != 0;
    }

    public static final Creator<HistoryOwnerChatResponse> CREATOR = new Creator<HistoryOwnerChatResponse>() {
        @Override
        public HistoryOwnerChatResponse createFromParcel(Parcel source) {
            return new HistoryOwnerChatResponse(source);
        }

        @Override
        public HistoryOwnerChatResponse[] newArray(int size) {
            return new HistoryOwnerChatResponse[size];
        }
    };
}
