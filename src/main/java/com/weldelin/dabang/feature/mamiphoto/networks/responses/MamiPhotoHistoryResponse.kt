/*
 * One page of history entries. BaseResponse supplies the shared fields, and the list is null when
 * absent.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.responses

import com.weldelin.dabang.feature.mamiphoto.models.MamiPhotoHistoryModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class MamiPhotoHistoryResponse(
    val history: ArrayList<MamiPhotoHistoryModel>? = null
) : BaseResponse()
