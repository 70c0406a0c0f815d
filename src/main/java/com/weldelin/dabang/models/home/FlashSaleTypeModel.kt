/*
 * Groups the selected area, the running flash-sale response and the home kos response into one
 * value; each part is nullable and defaults to null.
 */
package com.weldelin.dabang.models.home

import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.network.responses.HomeKosResponse

data class FlashSaleTypeModel (

    val selectedArea: AreasEntity? = null,
    val flashSaleRunningResponse: FlashSaleRunningResponse? = null,
    val homeKosResponse: HomeKosResponse? = null,
)
