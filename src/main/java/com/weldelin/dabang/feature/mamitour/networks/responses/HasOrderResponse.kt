/*
 * Response holding a single hasOrder flag, left null when the field is missing.
 */
package com.weldelin.dabang.feature.mamitour.networks.responses

data class HasOrderResponse(
    val hasOrder: Boolean? = null,
)
