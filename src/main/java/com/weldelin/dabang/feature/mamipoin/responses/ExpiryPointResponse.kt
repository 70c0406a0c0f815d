/*
 * Holds near-expiry entries, an expiry period and a point total beside StatusResponse, and turns
 * the period into a display sentence.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.NearExpiryModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * nearExpiry defaults to an empty list but may still be passed as null.
 */
class ExpiryPointResponse(val nearExpiry: ArrayList<NearExpiryModel>? = ArrayList(), val expiryIn: String? = null, val point: Long? = null) : StatusResponse() {


    /**
     * Null expiryIn prints as an empty period inside the sentence.
     */
    fun getExpiredPointText() =
        "Poin Kamu akan kedaluwarsa dalam waktu ${expiryIn.orEmpty()} dari saat Kamu mendapatkan poin."
}
