package com.weldelin.dabang.feature.chat.networks.responses

import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the request that answers a call with a pretext question.
 */
class CallReplyResponse : StatusResponse()
