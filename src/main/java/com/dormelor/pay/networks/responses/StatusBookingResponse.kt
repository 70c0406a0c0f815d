/*
 * Response wrapping a single non-null booking status model on top of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.StatusBookingModel

class StatusBookingResponse(
        val data: StatusBookingModel
): StatusResponse()
