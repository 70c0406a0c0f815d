/*
 * Status response carrying one available voucher entity in data, which defaults to null when
 * missing.
 */
package com.weldelin.dabang.feature.booking.networks.response

import com.weldelin.dabang.feature.booking.entities.AvailableVoucherEntity
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class AvailableVoucherResponse(
    val data: AvailableVoucherEntity? = null
) : StatusResponse()
