/*
 * Wraps one draft booking page beside the inherited status fields; unlike that page's own
 * properties, data is non-null.
 */
package com.weldelin.dabang.network.responses.draftBooking

import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListDraftBookingResponse(
    var data: ListDraftBookingPaginationResponse,
) : StatusResponse(), Parcelable
