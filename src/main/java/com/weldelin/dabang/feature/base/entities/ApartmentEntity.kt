/*
 * Defines the base set of apartment listing fields that concrete apartment entities extend, from
 * per-period prices to owner details and furnishing. Every field is mutable and defaults to zero,
 * null or an empty price type.
 */
package com.weldelin.dabang.feature.base.entities

abstract class ApartmentEntity(
    var unitSize: Int? = 0,
    var projectId: Int? = 0,
    var minPayment: Int? = 0,
    var priceDaily: Long? = 0,
    var priceWeekly: Long? = 0,
    var priceMonthly: Long? = 0,
    var priceYearly: Long? = 0,
    var parkingPrice: Long? = 0,
    var maintenancePrice: Long? = 0,
    var furnished: Int? = 0,
    var facUnit: List<Int>? = null,
    var facRoom: List<Int>? = null,
    var priceShown: List<String>? = null,
    var isFurnished: String? = null,
    var inputAs: String? = null,
    var unitType: String? = null,
    var unitName: String? = null,
    var password: String? = null,
    var ownerName: String? = null,
    var ownerEmail: String? = null,
    var unitNumber: String? = null,
    var description: String? = null,
    var projectName: String? = null,
    var unitTypeName: String? = null,
    var priceTitleTime: String? = null,
    var priceType: String = ""
) {

    companion object {
        /**
         * Codes for the integer furnished field: 0 not furnished, 1 furnished, 2 semi-furnished.
         */
        const val KEY_NOT_FURNISHED = 0

        const val KEY_FURNISHED = 1

        const val KEY_SEMI_FURNISHED = 2

        /**
         * These values are compared against priceType to tell rupiah pricing from dollar pricing.
         */
        const val KEY_PRICE_IDR = "idr"

        const val KEY_PRICE_DOLLAR = "usd"
    }

}
