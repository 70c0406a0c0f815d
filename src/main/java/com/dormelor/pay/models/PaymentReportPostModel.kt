/*
 * Holds the optional filters for a payment report request: room, status and selected time, each
 * starting as null.
 */
package com.dormelor.pay.models

import com.dormelor.pay.networks.responses.TimeReportModel

data class PaymentReportPostModel(
    var roomId: Int? = null,
    var roomName: String? = null,
    var status: String? = null,
    var selectedTime: TimeReportModel? = null
)
