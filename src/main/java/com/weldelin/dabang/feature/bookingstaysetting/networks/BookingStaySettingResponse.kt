/*
 * Extends StatusResponse with the stay setting in data, which stays null unless the payload fills
 * it.
 */
package com.weldelin.dabang.feature.bookingstaysetting.networks

import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import com.weldelin.template.network.responses.StatusResponse

internal class BookingStaySettingResponse(
    var data: BookingStaySettingModel? = null
): StatusResponse()
