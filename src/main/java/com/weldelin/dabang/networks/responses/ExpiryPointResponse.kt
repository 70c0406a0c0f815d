/*
 * Reports points near expiry, the expiry period and a point total. It also builds the user-facing
 * expiry sentence from the period.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.NearExpiryModel
import com.weldelin.template.network.responses.StatusResponse
import java.util.ArrayList

class ExpiryPointResponse(
    val nearExpiry: ArrayList<NearExpiryModel>? = null,
    val expiryIn: String? = null,
    val point: Long? = null
) : StatusResponse()
{
    /**
     * Null expiryIn prints as an empty period inside the sentence.
     */
    fun getExpiredPointText(): String {
        // The period is inserted as given, so it must already carry its own unit.
        return "Poin Kamu akan kedaluwarsa dalam waktu ${expiryIn.orEmpty()} dari saat Kamu mendapatkan poin."
    }
}
