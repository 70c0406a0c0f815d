/*
 * Response body holding an optional chat quota model, which defaults to null when it is not set.
 */
package com.weldelin.dabang.feature.chat.networks.responses

import com.weldelin.dabang.feature.chat.models.ChatQuotaModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class OpenRestrictedChannelResponse(

    val quota: ChatQuotaModel? = null,

    ) : BaseResponse()
