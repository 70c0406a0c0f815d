/*
 * Parcelable response that wraps one DataTagMarketEntity. The Parcel constructor reads exactly the
 * single Parcelable that writeToParcel writes, so the two must change together.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.DataTagMarketEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class TagMarketResponse extends StatusResponse implements Parcelable {

    private DataTagMarketEntity data;

    public TagMarketResponse(Parcel in) {
        // Resolves the nested entity with its own class loader; inherited status fields are not in
        // the parcel and keep their defaults.
        data = in.readParcelable(DataTagMarketEntity.class.getClassLoader());
    }

    public TagMarketResponse() {
    }

    public static final Creator<TagMarketResponse> CREATOR = new Creator<TagMarketResponse>() {
        @Override
        public TagMarketResponse createFromParcel(Parcel in) {
            return new TagMarketResponse(in);
        }

        @Override
        public TagMarketResponse[] newArray(int size) {
            return new TagMarketResponse[size];
        }
    };

    public DataTagMarketEntity getData() {
        return data;
    }

    public void setData(DataTagMarketEntity data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only data and passes the flags on to the entity; a null data is written as null
        // and read back as null.
        dest.writeParcelable(data, flags);
    }
}
