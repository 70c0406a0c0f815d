/*
 * Captures a chosen premium package payment and turns it into a flat map of tracking parameters.
 * The four owner-premium values are optional and set where they are declared. The eight package
 * and transaction values are required and assigned in the init block. generateTrackingParams reads
 * all of them, so it can be called at any time after construction.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class PremiumPaymentSelectedModel(
    ownerPremiumPackageId: Int? = null,
    ownerPremiumPackageName: String? = null,
    ownerPremiumStartDate: String? = null,
    ownerPremiumEndDate: String? = null,
    packageType: String,
    packageId: Int,
    packageName: String,
    packagePrice: Int,
    packageEndDate: Int,
    transactionDate: String,
    orderId: String,
    paymentType: String,
) {
    val ownerPremiumPackageId: Int? = ownerPremiumPackageId
    val ownerPremiumPackageName: String? = ownerPremiumPackageName
    val ownerPremiumStartDate: String? = ownerPremiumStartDate
    val ownerPremiumEndDate: String? = ownerPremiumEndDate
    /**
     * These eight properties have no initializer, so the init block below must assign each of them
     * before the object can be used.
     */
    val packageType: String
    val packageId: Int
    val packageName: String
    val packagePrice: Int
    val packageEndDate: Int
    val transactionDate: String
    val orderId: String
    val paymentType: String

    /**
     * Builds a new map on every call, using snake_case keys. Null owner values are kept as null
     * entries rather than left out, and "interface" is always set to mobile-android.
     */
    fun generateTrackingParams(): HashMap<String, Any?> {
        val params: HashMap<String, Any?> = HashMap()
        params["owner_premium_package_id"] = ownerPremiumPackageId
        params["owner_premium_package_name"] = ownerPremiumPackageName
        params["owner_premium_start_date"] = ownerPremiumStartDate
        params["owner_premium_end_date"] = ownerPremiumEndDate
        params["package_type"] = packageType
        params["package_id"] = packageId
        params["package_name"] = packageName
        params["package_price"] = packagePrice
        params["package_end_date"] = packageEndDate
        params["transaction_date"] = transactionDate
        params["order_id"] = orderId
        params["payment_type"] = paymentType
        params["interface"] = "mobile-android"
        return params
    }

    init {
        this.packageType = packageType
        this.packageId = packageId
        this.packageName = packageName
        this.packagePrice = packagePrice
        this.packageEndDate = packageEndDate
        this.transactionDate = transactionDate
        this.orderId = orderId
        this.paymentType = paymentType
    }
}
