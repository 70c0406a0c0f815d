/*
 * Parcelable status response wrapping a booking result entity in a non-null data field; @Parcelize
 * generates the code that writes and restores it through a Parcel.
 */
package com.weldelin.dabang.feature.booking.networks.response

import android.os.Parcelable
import com.weldelin.dabang.feature.booking.entities.ResultBookingEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultBookingResponse(
    var data: ResultBookingEntity
) : StatusResponse(), Parcelable
