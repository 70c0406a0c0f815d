package com.weldelin.dabang.feature.chat.networks.responses

import com.google.gson.annotations.SerializedName
import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the request that answers a call with a pretext question.
 */
class CallReplyResponse : StatusResponse() {
    // Whether the server took the reply; a reply without the flag counts as not taken.
    @SerializedName("success")
    var isSuccess: Boolean = false
}
