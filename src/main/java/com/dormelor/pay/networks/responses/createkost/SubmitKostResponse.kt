/*
 * Response returning the submitted room model, which may be null.
 */
package com.dormelor.pay.networks.responses.createkost

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.createkost.SubmitKostModel

class SubmitKostResponse(
        val room: SubmitKostModel?
): StatusResponse()
