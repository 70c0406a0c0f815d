/*
 * Immutable record where every field except type is optional and defaults to null.
 */
package com.dormelor.pay.models

data class ContractAcceptBookingModel(
    val id: Long? = null,
    val ownerId: Long? = null,
    val tenantId: Long? = null,
    val status: String? = null,
    val type: String
)
