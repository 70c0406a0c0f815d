/*
 * Extends StatusResponse with a list of SaldoPremiumEntity packages and makes it Parcelable,
 * pairing writeToParcel with the protected Parcel constructor through CREATOR.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.SaldoPremiumEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class SaldoPremiumResponse extends StatusResponse implements Parcelable {

    private List<SaldoPremiumEntity> packages;

    public List<SaldoPremiumEntity> getPackages() {
        return packages;
    }

    public void setPackages(List<SaldoPremiumEntity> packages) {
        this.packages = packages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each element through its own writeToParcel;
        // a null list is written as size -1.
        dest.writeTypedList(this.packages);
    }

    public SaldoPremiumResponse() {
    }

    protected SaldoPremiumResponse(Parcel in) {
        // Rebuilds the list as a new ArrayList using SaldoPremiumEntity.CREATOR, so that entity
        // must itself be Parcelable; the -1 size written for a null list yields null here.
        this.packages = in.createTypedArrayList(SaldoPremiumEntity.CREATOR);
    }

    public static final Parcelable.Creator<SaldoPremiumResponse> CREATOR = new Parcelable.Creator<SaldoPremiumResponse>() {
        @Override
        public SaldoPremiumResponse createFromParcel(Parcel source) {
            return new SaldoPremiumResponse(source);
        }

        @Override
        public SaldoPremiumResponse[] newArray(int size) {
            return new SaldoPremiumResponse[size];
        }
    };
}
