/*
 * Wraps an optional GoldPlusPromoRunningEntity in a StatusResponse; data is null unless supplied.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.GoldPlusPromoRunningEntity
import com.weldelin.template.network.responses.StatusResponse

data class GoldPlusPromoRunningResponse(

    val data: GoldPlusPromoRunningEntity? = null

) : StatusResponse()
