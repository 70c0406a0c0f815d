/*
 * Status response carrying a list of SchedulePaymentModel payment schedules that defaults to null
 * rather than to an empty list.
 */
package com.weldelin.dabang.feature.managecontract.networks

import com.weldelin.dabang.core.mamipay.models.SchedulePaymentModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class OwnerBillingListResponse(
  val schedules: List<SchedulePaymentModel>? = null
): StatusResponse()
