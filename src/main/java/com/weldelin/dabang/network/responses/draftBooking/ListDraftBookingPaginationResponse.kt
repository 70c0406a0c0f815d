/*
 * Holds one page of draft room items plus paging metadata, and is Parcelable so it can travel
 * through Android bundles.
 */
package com.weldelin.dabang.network.responses.draftBooking

import android.os.Parcelable
import com.weldelin.dabang.entities.draftBooking.ItemRoomDraftEntity
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers must handle any missing paging value.
 */
@Parcelize
data class ListDraftBookingPaginationResponse(
    var total: Int? = null,

    var perPage: Int? = null,

    var currentPage: Int? = null,

    var lastPage: Int? = null,

    var nextPageUrl: String? = null,

    var prevPageUrl: String? = null,

    var from: Int? = null,

    var to: Int? = null,

    var data: List<ItemRoomDraftEntity>? = null,

    val hasMore: Boolean? = null,

) : Parcelable
