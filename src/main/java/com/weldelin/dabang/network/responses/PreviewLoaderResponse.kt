/*
 * Wraps one PreviewBookingLoaderEntity alongside the StatusResponse fields and parcels it by
 * delegating entirely to that entity: writeToParcel writes only the entity, and the creator
 * rebuilds it with the entity's own CREATOR.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.PreviewBookingLoaderEntity
import com.weldelin.template.network.responses.StatusResponse

data class PreviewLoaderResponse(
    var data: PreviewBookingLoaderEntity
) : StatusResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written because data is non-null.
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviewLoaderResponse> {
        override fun createFromParcel(parcel: Parcel): PreviewLoaderResponse {
            return PreviewLoaderResponse(PreviewBookingLoaderEntity.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PreviewLoaderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
