/*
 * Adds cards, a nullable ArrayList of OwnerInfoCardEntity with null as its default, to the v3
 * BaseResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import java.util.ArrayList

data class OwnerInfoCardResponse(
        val cards: ArrayList<OwnerInfoCardEntity>? = null
) : BaseResponse()
