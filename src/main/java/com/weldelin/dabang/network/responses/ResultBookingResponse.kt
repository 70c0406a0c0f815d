/*
 * Wraps a booking result entity in a status response and makes it Parcelable, so it can pass
 * between Android components. Writing hands off to the entity's own writeToParcel, and CREATOR
 * rebuilds the response by reading that entity back through the parcelize creator.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.feature.booking.entities.ResultBookingEntity
import kotlinx.parcelize.parcelableCreator
import com.weldelin.template.network.responses.StatusResponse

data class ResultBookingResponse(

    var data: ResultBookingEntity
): StatusResponse(), Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultBookingResponse> {
            override fun createFromParcel(parcel: Parcel): ResultBookingResponse {
                // Must read exactly what writeToParcel wrote: one ResultBookingEntity and nothing
                // more.
                return ResultBookingResponse(parcelableCreator<ResultBookingEntity>().createFromParcel(parcel) as ResultBookingEntity)
            }

            override fun newArray(size: Int): Array<ResultBookingResponse?> {
                return arrayOfNulls(size)
            }
        }

    }


}
