/*
 * Holds the invoice model from the buy call, null when missing.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.responses

import com.weldelin.dabang.feature.mamiphoto.models.PhotoBuyModel

data class PhotoBuyResponse(
    val invoice: PhotoBuyModel? = null
)
