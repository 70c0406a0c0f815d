/*
 * A StatusResponse whose data holds the BookingStaySettingsABModel, null by default.
 */
package com.weldelin.dabang.feature.bookingstaysetting.networks

import com.weldelin.template.network.responses.StatusResponse

internal data class BookingStaySettingsABResponse(
    val data: BookingStaySettingsABModel? = null
) : StatusResponse()
