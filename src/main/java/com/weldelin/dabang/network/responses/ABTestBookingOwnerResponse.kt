/*
 * Models a response holding an A/B result model and a message; both are nullable and default to
 * null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.lib.core.network.responses.BaseAnalyticResponse
import com.weldelin.dabang.models.ABResultModel

data class ABTestBookingOwnerResponse(var data: ABResultModel? = null, var message: String? = null) :
    BaseAnalyticResponse()
