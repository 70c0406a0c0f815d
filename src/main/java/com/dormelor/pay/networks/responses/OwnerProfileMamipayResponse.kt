/*
 * Status response summarising an owner: profile, income figures, kost count, an instant booking
 * object and verification data.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.VerificationDataModel
import com.dormelor.pay.viewModels.InstantBookingViewModel

/**
 * Only profile, monthIncome and verificationData are nullable, and instantBooking is typed as a
 * view model class.
 */
class OwnerProfileMamipayResponse (
    val profile: OwnerProfileModel?,
    val totalIncome: Int,
    val isMamipayUser: Boolean,
    val monthIncome: String?,
    val totalKost: Int,
    val instantBooking: InstantBookingViewModel,
    val verificationData: VerificationDataModel?
): StatusResponse()
