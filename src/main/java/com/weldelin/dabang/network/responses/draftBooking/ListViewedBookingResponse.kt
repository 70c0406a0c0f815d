/*
 * Wraps one paginated viewed-booking page under a non-null data property, alongside whatever
 * status fields StatusResponse contributes, and is Parcelable through @Parcelize.
 */
package com.weldelin.dabang.network.responses.draftBooking

import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class ListViewedBookingResponse(
    var data: ListViewedBookingPaginationResponse
) : StatusResponse(), Parcelable
