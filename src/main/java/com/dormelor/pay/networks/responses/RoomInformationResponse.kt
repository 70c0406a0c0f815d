/*
 * Response carrying an optional status model, read from the JSON key bbk_status on top of
 * StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import com.dormelor.pay.models.BbkStatusModel

class RoomInformationResponse(
        @SerializedName("bbk_status")
        val bbkStatus: BbkStatusModel?
): StatusResponse()
