package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tenant's survey (visit) of a room: its date and status.
 */
@Parcelize
data class TenantSurveyEntity(
    val surveyId: Int? = null,
    val status: String? = null,
    val statusLabel: String? = null,
    val surveyDate: String? = null,
    val isShowVoucherInfo: Boolean? = null,
    val hasSubmittedAttendance: Boolean? = null
) : Parcelable {

    val id: Int get() = surveyId ?: 0
}
