/*
 * Holds one optional promo label, which defaults to an empty string rather than null.
 */
package com.weldelin.dabang.models

data class OwnerPrimeStatusModel(
    val promoLabel: String? = ""
)
