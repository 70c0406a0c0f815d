/*
 * Holds the booking stay setting A/B test entry, which is null when absent.
 */
package com.weldelin.dabang.feature.bookingstaysetting.networks

import com.weldelin.dabang.core.models.BaseBackendABTestingModel

data class BookingStaySettingsABModel(
    val bookingStaySetting: BaseBackendABTestingModel? = null
)
