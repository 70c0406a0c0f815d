/*
 * Pairs the running gold plus promo response with the home kos response; both parts are nullable
 * and default to null.
 */
package com.weldelin.dabang.models.home

import com.weldelin.dabang.network.responses.GoldPlusPromoRunningResponse
import com.weldelin.dabang.network.responses.HomeKosResponse

data class GoldPlusPromoType (

    val goldPlusPromoRunningResponse: GoldPlusPromoRunningResponse? = null,
    val homeKosResponse: HomeKosResponse? = null,
)
