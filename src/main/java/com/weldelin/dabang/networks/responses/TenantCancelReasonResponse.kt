/*
 * Holds the tenant cancellation reasons, and this list is nullable when the response lacks it.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.models.ReasonRejectModel

@Keep
class TenantCancelReasonResponse(val data: ArrayList<ReasonRejectModel>?): StatusResponse()
