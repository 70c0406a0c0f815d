/*
 * Models one page of viewed draft-booking items with its paging metadata; each property is
 * nullable and defaults to null, so absent values stay null.
 */
package com.weldelin.dabang.network.responses.draftBooking

import android.os.Parcelable
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListViewedBookingPaginationResponse(
    var total: Int? = null,

    var perPage: Int? = null,

    var currentPage: Int? = null,

    var lastPage: Int? = null,

    var nextPageUrl: String? = null,

    var prevPageUrl: String? = null,

    var from: Int? = null,

    var to: Int? = null,

    var data: List<ItemViewedDraftEntity>? = null
) : Parcelable
