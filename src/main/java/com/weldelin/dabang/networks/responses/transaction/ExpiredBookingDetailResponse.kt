package com.weldelin.dabang.networks.responses.transaction

import com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * Response untuk detail booking kadaluarsa
 */
class ExpiredBookingDetailResponse(
    var data: ExpiredDetailBookingDetailModel? = null
) : StatusResponse()
