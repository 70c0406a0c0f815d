/*
 * Carries a user's favourite-action result for one property, and builds tracking parameters and a
 * text list of its rent-type units from it.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.trackers.PropertyTracker

data class LoveEntity(
        val userId: Int,
        val isSuccess: Boolean,
        val propertyType: String,
        val propertyEntity: PropertyEntity?,
        val averageAcceptanceTime: String? = null,
        val favored: Boolean = false
) {

    /** The favourite tracking parameters, with the acceptance time as this entity carries it. */
    fun generateParams(): HashMap<String, Any?> = PropertyTracker.getFavoriteParam(this, averageAcceptanceTime)

    /**
     * Collects the unit names in the order daily, weekly, monthly, yearly and skips null ones. If
     * only daily and monthly are set, the result is "[dailyUnit, monthlyUnit]". A null property or
     * null formats gives "[]".
     */
    fun generatePriceType(): String {
        val priceTypeList = arrayListOf<String>()

        propertyEntity?.priceTitleFormats?.apply {
            // The inner apply rebinds this to the unit string, so add(this) adds the unit and not
            // the formats object.
            this.priceDaily?.rentTypeUnit?.apply { priceTypeList.add(this) }
            this.priceWeekly?.rentTypeUnit?.apply { priceTypeList.add(this) }
            this.priceMonthly?.rentTypeUnit?.apply { priceTypeList.add(this) }
            this.priceYearly?.rentTypeUnit?.apply { priceTypeList.add(this) }
        }

        return priceTypeList.toString()
    }

}
