/*
 * Status response holding one mutable unsubscribe result, which stays null unless set.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.UnsubscribeGPModel
import com.weldelin.template.network.responses.StatusResponse

data class UnsubscribeGPResponse(
    var data: UnsubscribeGPModel? = null
) : StatusResponse()
