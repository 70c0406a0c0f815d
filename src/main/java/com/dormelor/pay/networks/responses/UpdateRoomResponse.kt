/*
 * Response that adds a list of message strings to StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class UpdateRoomResponse(
        val messages: List<String>
): StatusResponse()
