/*
 * Kost management flags, where only hasValidMamipayProfile can be reassigned and
 * disbursablePaidBooking may be null.
 */
package com.dormelor.pay.models

data class KostManagementInfoModel(
    val hasKos: Boolean,
    var hasValidMamipayProfile: Boolean,
    val visitedKosManagement: Boolean,
    val disbursablePaidBooking: Long?
)
