/*
 * Status response combining optional payment report entries, an optional room model and a list of
 * TimeReportModel items.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.PaymentReportModel

/**
 * availableReport defaults to an empty list rather than null.
 */
class PaymentReportResponse(
    val data: List<PaymentReportModel>? = null,
    val room: RoomModel? = null,
    val availableReport: ArrayList<TimeReportModel> = arrayListOf()
): StatusResponse()
