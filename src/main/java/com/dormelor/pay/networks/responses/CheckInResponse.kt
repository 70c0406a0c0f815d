/*
 * Adds an optional check-in model to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.CheckInModel

class CheckInResponse(
    val data: CheckInModel? = null
) : StatusResponse()
