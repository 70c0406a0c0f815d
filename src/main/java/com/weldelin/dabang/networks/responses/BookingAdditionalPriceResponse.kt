/*
 * Carries a list of tenant booking additional prices.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.template.network.responses.StatusResponse

import java.util.ArrayList

data class BookingAdditionalPriceResponse(
  val data: ArrayList<TenantBookingAdditionalPriceModel>
) : StatusResponse()
