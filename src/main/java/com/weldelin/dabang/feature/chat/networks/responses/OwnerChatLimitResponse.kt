/*
 * Response with one optional policy string that defaults to null.
 */
package com.weldelin.dabang.feature.chat.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class OwnerChatLimitResponse(

    val policy: String? = null

) : BaseResponse()
