/*
 * Status response whose two monthly totals are Long values that start at zero.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class PaymentTotalAtMonthResponse: StatusResponse() {
    var totalPaidAmount: Long = 0
    var totalTransferredAmount: Long = 0
}
