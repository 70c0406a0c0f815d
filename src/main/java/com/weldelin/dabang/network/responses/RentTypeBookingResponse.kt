/*
 * A list of rent type strings; @Parcelize generates the Parcelable code so it can travel in a
 * Bundle.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentTypeBookingResponse(
    var data: ArrayList<String>
) : StatusResponse(), Parcelable
