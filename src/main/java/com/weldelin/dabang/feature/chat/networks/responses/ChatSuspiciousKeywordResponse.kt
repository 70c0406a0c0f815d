/*
 * Response body holding an optional keyword list that defaults to null.
 */
package com.weldelin.dabang.feature.chat.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class ChatSuspiciousKeywordResponse(

    val keywords: List<String>? = null,

    ) : BaseResponse()
