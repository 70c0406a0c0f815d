/*
 * Holds order history entries together with the status fields inherited from StatusResponse;
 * orders is nullable and defaults to null.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

import com.weldelin.dabang.feature.mamiprime.models.PrimeHistoryModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class PrimeHistoryResponse(
    val orders: ArrayList<PrimeHistoryModel>? = null
) : StatusResponse()
