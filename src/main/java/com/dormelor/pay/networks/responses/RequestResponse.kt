/*
 * Plain data class holding one request record with its owner and pricing details.
 */
package com.dormelor.pay.networks.responses

import com.dormelor.pay.viewModels.AdditionalPriceModel

data class RequestResponse (
    val id: Int,
    val isActive: Int,
    val ownerId: Int,
    var rentCounts: List<String>,
    var additionalPrices: List<AdditionalPriceModel>,
    var isInstantBooking: Boolean,
    val createdAt: String,
    val updatedAt: String
)
