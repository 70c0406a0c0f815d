/*
 * Holds one page of booking models, which may be null, plus a total count and a flag for more
 * pages.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.BookingModel

class BookingListResponse(
        val data: List<BookingModel>?,
        val total: Int,
        val hasMore: Boolean
) : StatusResponse()
