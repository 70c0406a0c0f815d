/*
 * Carries one contract's parties, status and period, and reformats its date-only start and end
 * strings for display through DateHelper.
 */
package com.weldelin.dabang.feature.myKos.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper

@Suppress("ConstructorParameterNaming")
data class MyKosContractModel(
    val id: Long = 0L,
    val tenantId: Long = 0L,
    val ownerId: Long = 0L,
    val status: String? = null,
    val durationUnit: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isAutoExtend: Boolean = false,
    val tenantPhoneNumber: String? = null,
    val ownerPhoneNumber: String? = null
) {
    /**
     * Only the end date lets the caller choose the output pattern, and both dates are read as
     * "yyyy-MM-dd".
     */
    fun formattedEndDate(formatTo: String = "dd MMMM yyyy"): String = DateHelper.convertDateFormat(endDate, "yyyy-MM-dd", formatTo)
    fun formattedStartDate(): String = DateHelper.convertDateFormat(startDate, "yyyy-MM-dd", "dd MMMM yyyy")
}
