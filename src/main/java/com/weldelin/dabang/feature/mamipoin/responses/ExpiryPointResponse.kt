package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.NearExpiryModel
import com.weldelin.template.network.responses.StatusResponse

class ExpiryPointResponse(val nearExpiry: ArrayList<NearExpiryModel>? = ArrayList(), val expiryIn: String? = null, val point: Long? = null) : StatusResponse() {


    /**
     * If expiryIn is null the sentence renders the literal word "null", not a blank.
     */
    fun getExpiredPointText() =
        "Poin Kamu akan kedaluwarsa dalam waktu $expiryIn dari saat Kamu mendapatkan poin."
}
