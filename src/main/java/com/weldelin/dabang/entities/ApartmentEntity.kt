/*
 * Abstract base holding an apartment listing's fields as mutable properties, with numeric ones
 * defaulting to 0 and most others to null. Its constants give currency keys and furnishing codes.
 */
package com.weldelin.dabang.entities

/**
 * Every property except priceType is nullable, so readers must handle null even where a default is
 * given.
 */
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
    var priceShown: List<String?>? = null,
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
    /**
     * The currency keys are strings and the furnishing states are integer codes; the not-furnished
     * code 0 is also the default value of furnished.
     */
    companion object {
        const val KEY_PRICE_IDR = "idr"
        const val KEY_PRICE_DOLLAR = "usd"
        const val KEY_FURNISHED = 1
        const val KEY_SEMI_FURNISHED = 2
        const val KEY_NOT_FURNISHED = 0
    }
}
