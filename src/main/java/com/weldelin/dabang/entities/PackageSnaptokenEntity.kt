package com.weldelin.dabang.entities

/**
 * Body of the payment token request: a package to buy, or an invoice to pay.
 */
data class PackageSnaptokenEntity(
    val packageId: String? = null,
    val invoiceNumber: String? = null,
    val requestType: String? = null
)
