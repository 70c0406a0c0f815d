/*
 * Pairs an optional story model, null by default, with the fields inherited from StatusResponse.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.MyKosStoryModel
import com.weldelin.template.network.responses.StatusResponse

data class MyKosStoryResponse(
    val story: MyKosStoryModel? = null
) : StatusResponse()
