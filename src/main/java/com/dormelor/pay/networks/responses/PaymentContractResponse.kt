/*
 * Status reply listing a contract's payment schedules as SchedulePaymentModel entries, declared
 * non-null.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.SchedulePaymentModel

class PaymentContractResponse(
    val schedules: List<SchedulePaymentModel>
) : StatusResponse()
