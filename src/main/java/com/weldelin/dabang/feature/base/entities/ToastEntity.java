/*
 * Holds a toast message's title, contents, numeric id and type string, and moves them through
 * Android parcels. writeToParcel writes title, contents, id and type in that order. The Parcel
 * constructor delegates to the public readFromParcel, which reads in the same order and can also
 * refill an existing instance. CREATOR builds instances through that constructor.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

public class ToastEntity extends BaseEntity
{

    private String title;
    private String contents;
    private int toastId;
    private String type;

    public String getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter and setter use the name toast_id while the field is toastId; both work on the
     * same field.
     */
    public int getToast_id() {
        return toastId;
    }

    public String getType() {
        return type;
    }

    /**
     * Overwrites all four fields. The parcel must be positioned at data that writeToParcel wrote,
     * or the string and int reads will misalign.
     */
    public void readFromParcel(Parcel input) {
        title = input.readString();
        contents = input.readString();
        toastId = input.readInt();
        type = input.readString();
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToast_id(int toast_id) {
        this.toastId = toast_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {

        // Labels the title as toast and the id as toast_id, following the accessor names instead
        // of the field names.
        return " { toast :" + title + ", contents : " + contents + ", toast_id : " + toastId + ", type : " + type;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.title);
        dest.writeString(this.contents);
        dest.writeInt(this.toastId);
        dest.writeString(this.type);
    }

    public ToastEntity()
    {
    }

    public ToastEntity(Parcel in)
    {
        this.readFromParcel(in);
    }

    public static final Parcelable.Creator<ToastEntity> CREATOR = new Parcelable.Creator<ToastEntity>()
    {
        @Override
        public ToastEntity createFromParcel(Parcel source)
        {
            return new ToastEntity(source);
        }

        @Override
        public ToastEntity[] newArray(int size)
        {
            return new ToastEntity[size];
        }
    };
}
