/*
 * Holds optional price entries for six billing periods and picks one to show, using a fixed
 * preference order per question: integer price, displayable entry, and discount. The orders differ
 * between methods, so different methods can pick different periods for the same data.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllPriceFormatEntity constructor(
    val priceDaily: PriceFormatEntity? = null,
    val priceWeekly: PriceFormatEntity? = null,
    val priceMonthly: PriceFormatEntity? = null,
    val priceQuarterly: PriceFormatEntity? = null,
    @SerializedName("price_semiannually")
    val priceSemiAnnually: PriceFormatEntity? = null,
    val priceYearly: PriceFormatEntity? = null
) : Parcelable{

    // First available integer price, preferring monthly; 0 if none is set
    fun getCurrentPrice(): Int {
        // An entry that exists but has a null priceInt is skipped. For example, with no monthly
        // entry and yearly priceInt 120000, the result is 120000 even if a daily entry is set.
        priceMonthly?.priceInt?.let { return it }
        // Weekly is consulted last, after every other period.
        priceYearly?.priceInt?.let { return it }
        priceDaily?.priceInt?.let { return it }
        priceQuarterly?.priceInt?.let { return it }
        priceSemiAnnually?.priceInt?.let { return it }
        priceWeekly?.priceInt?.let { return it }

        return 0
    }

    // First entry with a non-blank price text; falls back to the monthly entry
    fun getCurrentPriceEntity(): PriceFormatEntity? {
        // This order differs from getCurrentPrice. With yearly and semiannual both priced, this
        // returns the semiannual entry while getCurrentPrice returns the yearly value.
        when {
            priceMonthly?.price?.isNotBlank() == true -> return priceMonthly
            priceSemiAnnually?.price?.isNotBlank() == true -> return priceSemiAnnually
            priceYearly?.price?.isNotBlank() == true -> return priceYearly
            priceDaily?.price?.isNotBlank() == true -> return priceDaily
            priceWeekly?.price?.isNotBlank() == true -> return priceWeekly
            priceQuarterly?.price?.isNotBlank() == true -> return priceQuarterly
        }

        // Reached when no entry has non-blank text, so the result may be null or a monthly entry
        // with blank text.
        return priceMonthly
    }

    // First entry carrying a discount, longest period first
    fun getOtherDiscount(): PriceFormatEntity? {
        when {
            priceYearly?.discount != null -> return priceYearly
            priceSemiAnnually?.discount != null -> return priceSemiAnnually
            priceQuarterly?.discount != null -> return priceQuarterly
            priceMonthly?.discount != null -> return priceMonthly
            priceWeekly?.discount != null -> return priceWeekly
            priceDaily?.discount != null -> return priceDaily
        }

        return null
    }

    fun isAvailableDiscount(): Boolean {
        // Only the entry chosen by getCurrentPriceEntity is checked; a discount on any other
        // period is ignored here but found by getOtherDiscount.
        return getCurrentPriceEntity()?.discount != null
    }

    /**
     * These only test that the entry exists, not that it holds a price.
     */
    fun isAvailablePriceDaily() = priceDaily != null

    fun isAvailablePriceMonthly() = priceMonthly != null

    fun isAvailablePriceQuarterly() = priceQuarterly != null

    fun isAvailablePriceSemiAnnually() = priceSemiAnnually != null

    fun isAvailablePriceWeekly() = priceWeekly != null

    fun isAvailablePriceYearly() = priceYearly != null

    fun titleDiscount(): String = "Hemat " + getCurrentPriceEntity()?.discount
}
