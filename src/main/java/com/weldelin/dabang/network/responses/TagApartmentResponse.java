/*
 * Parcelable response that wraps one DataTagApartmentEntity. CREATOR goes through the public
 * two-argument constructor, which delegates to the private one that reads the entity. Reading and
 * writing both handle only that single nested Parcelable.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.DataTagApartmentEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class TagApartmentResponse extends StatusResponse implements Parcelable {

    private DataTagApartmentEntity data;

    public TagApartmentResponse() {
    }

    /**
     * Kept private so that parcel reading goes through the two-argument constructor; inherited
     * StatusResponse fields are not restored.
     */
    private TagApartmentResponse(Parcel in) {
        data = in.readParcelable(DataTagApartmentEntity.class.getClassLoader());
    }

    /**
     * The flags argument is ignored; the constructor only forwards to the private Parcel
     * constructor.
     */
    public TagApartmentResponse(Parcel in, int flags) {
        this(in);
    }

    public static final Creator<TagApartmentResponse> CREATOR = new Creator<TagApartmentResponse>() {
        @Override
        public TagApartmentResponse createFromParcel(Parcel in) {
            // Passes 0 as flags, which the two-argument constructor does not use.
            return new TagApartmentResponse(in, 0);
        }

        @Override
        public TagApartmentResponse[] newArray(int size) {
            return new TagApartmentResponse[size];
        }
    };

    public DataTagApartmentEntity getData() {
        return data;
    }

    public void setData(DataTagApartmentEntity data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }
}
