/*
 * Adds a non-null booking page to the shared status response and makes it parcelable.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListBookingResponse(
	var data: ListBookingPaginationResponse
): StatusResponse(), Parcelable
