/*
 * Holds one page of tenant bookings with its paging counters and the URLs of neighbouring pages;
 * every field is nullable, defaults to null, and the whole is parcelable.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.entities.TenantBookingEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListBookingPaginationResponse(
	var total: Int? = null,
	var perPage: Int? = null,
	var currentPage: Int? = null,
	var lastPage: Int? = null,
	var nextPageUrl: String? = null,
	var prevPageUrl: String? = null,
	var from: Int? = null,
	var to: Int? = null,
	var data: List<TenantBookingEntity>? = null
): Parcelable
