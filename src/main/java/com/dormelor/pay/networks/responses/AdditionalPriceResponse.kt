/*
 * Pairs a nullable list of additional costs with a non-null list of per-room owner-type prices, on
 * top of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.models.OwnerTypePriceModel

class AdditionalPriceResponse(
        val additionalCosts: ArrayList<AdditionalPriceModel>?,
        val roomAdditionalPrice: ArrayList<OwnerTypePriceModel>
) : StatusResponse()
