/*
 * Holds the title and content of a pop-up and carries them through a Parcel. The Parcel
 * constructor reads title then content, the same order writeToParcel writes them, and both fields
 * have getters only.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Text of the pop-up that offers to allocate the ads balance straight away.
 */
public class DirectAllocatePopupEntity implements Parcelable {
    public static final Creator<DirectAllocatePopupEntity> CREATOR = new Creator<DirectAllocatePopupEntity>() {
        @Override
        public DirectAllocatePopupEntity createFromParcel(Parcel in) {
            return new DirectAllocatePopupEntity(in);
        }

        @Override
        public DirectAllocatePopupEntity[] newArray(int size) {
            return new DirectAllocatePopupEntity[size];
        }
    };
    private String title;
    private String content;

    public DirectAllocatePopupEntity() {
    }

    public DirectAllocatePopupEntity(Parcel in) {
        this.title = in.readString();
        // Both values are strings, so a null title or content written by writeString reads back as
        // null.
        this.content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }
}
