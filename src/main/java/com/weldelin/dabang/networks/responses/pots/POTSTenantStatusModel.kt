/*
 * Holds tenant status: the token, kost name and ids are nullable, while canContinue and
 * hasCheckedIn default to false.
 */
package com.weldelin.dabang.networks.responses.pots

data class POTSTenantStatusModel(
    val actionToken: String? = null,
    val activeKostName: String? = null,
    val activeBookingId: Int? = null,
    val activeContractId: Int? = null,
    val canContinue: Boolean = false,
    val hasCheckedIn: Boolean = false
)
