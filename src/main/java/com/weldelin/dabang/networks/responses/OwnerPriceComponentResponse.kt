/*
 * Adds a non-null data list of OwnerTypePriceModel, taken from the pay models package, to the
 * template StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.models.OwnerTypePriceModel

data class OwnerPriceComponentResponse(
  val data: List<OwnerTypePriceModel>
) : StatusResponse()
