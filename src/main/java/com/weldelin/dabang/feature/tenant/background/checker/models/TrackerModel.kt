/*
 * Holds one flat, immutable record of owner and tenant details. Every property is nullable and
 * defaults to null, so a caller can build it with named arguments for any subset of fields.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

/**
 * Equality, hashCode and copy cover all properties. Some numeric-looking values, such as
 * totalActiveChat and onTimePaymentPercentage, are Strings, so callers must parse them before
 * doing arithmetic.
 */
data class TrackerModel (
    val ownerId: Int? = null,
    val phoneNumber: String? = null,
    val ownerBalance: Long? = null,
    val activeAds: Int? = null,
    val gpStatus: String? = null,
    val gpPeriod: String? = null,
    val tenantId: Long? = null,
    val tenantName: String? = null,
    val tenantOccupation: String? = null,
    val totalActiveChat: String? = null,
    val totalBookingPaid: String? = null,
    val totalSubmitBooking: String? = null,
    val onTimePaymentPercentage: String? = null,
    val averageBookingDuration: String? = null,
    val averageNominalBooking: String? = null,
    val gp1Period: String? = null,
    val gp1RemainingDays: Int? = null,
    val tenantMaritalStatus: String? = null,
    val tenantGender: String? = null,
    val tenantLocation: String? = null,
    val tenantKtpStatus: String? = null,
    val tenantJoinDate: String? = null,
    val tenantReportNumber: Int? = null,
    val criteriaListingType: String? = null,
    val criteriaPriceStartRange: String? = null,
    val criteriaPriceEndRange: String? = null,
    val criteriaFacility: String? = null,
    val tenantSearchKeywords: String? = null,
    val redirectionSource: String? = null
)
