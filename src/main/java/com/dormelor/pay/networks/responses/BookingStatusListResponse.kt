/*
 * Adds an optional booking status list model to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.BookingStatusListModel

class BookingStatusListResponse(val data: BookingStatusListModel? = null) : StatusResponse()
