/*
 * Groups up to six optional price tiers for one listing, chooses which tier to display and which
 * one carries a discount, and moves them between Android components as a Parcelable. The display
 * getter and the discount scan share one fixed priority: monthly first, then semiannual, yearly,
 * daily, weekly and quarterly.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllPriceFormatEntity(
        val priceDaily: PriceFormatEntity? = null,
        val priceWeekly: PriceFormatEntity? = null,
        val priceMonthly: PriceFormatEntity? = null,
        val priceQuarterly: PriceFormatEntity? = null,
        @SerializedName("price_semiannually")
        val priceSemiAnnually: PriceFormatEntity? = null,
        val priceYearly: PriceFormatEntity? = null
) : Parcelable  {

    /**
     * getCurrentPriceEntity return priceMonthly, kalau price priceMonthly kosong barulah return yg lain
     */
    val currentPriceEntity: PriceFormatEntity?
        get() = when {
            // A tier wins only if it is present with a non-null, non-blank price; e.g. monthly
            // price "", semiannual absent and yearly "5000000" yields priceYearly. When nothing
            // matches it falls back to priceMonthly, which may itself be null.
            priceMonthly?.price.isNullOrBlank() == false -> priceMonthly
            priceSemiAnnually?.price.isNullOrBlank() == false -> priceSemiAnnually
            priceYearly?.price.isNullOrBlank() == false -> priceYearly
            priceDaily?.price.isNullOrBlank() == false -> priceDaily
            priceWeekly?.price.isNullOrBlank() == false -> priceWeekly
            priceQuarterly?.price.isNullOrBlank() == false -> priceQuarterly
            else -> priceMonthly
        }

    /**
     * Checks only the displayed tier, so a discount on another tier still gives false;
     * getOtherDiscount finds that case.
     */
    fun isAvailableDiscount(): Boolean = currentPriceEntity?.discount != null


    /**
     * Tests discount instead of price, so it may return a tier whose price is blank; returns null
     * when no tier has a discount.
     */
    fun getOtherDiscount(): PriceFormatEntity? =
            when {
                priceMonthly?.discount != null -> priceMonthly
                priceSemiAnnually?.discount != null -> priceSemiAnnually
                priceYearly?.discount != null -> priceYearly
                priceDaily?.discount != null -> priceDaily
                priceWeekly?.discount != null -> priceWeekly
                priceQuarterly?.discount != null -> priceQuarterly
                else -> null
            }

    /**
     * A null discount or a null tier is inserted by the string template as the text null.
     */
    fun titleDiscount(): String = "Hemat ${currentPriceEntity?.discount}"

    /**
     * These are presence checks only, so a tier with a blank price still counts as available.
     */
    fun isAvailablePriceDaily(): Boolean = priceDaily != null

    fun isAvailablePriceWeekly(): Boolean = priceWeekly != null

    fun isAvailablePriceMonthly(): Boolean = priceMonthly != null

    fun isAvailablePriceQuarterly(): Boolean = priceQuarterly != null

    fun isAvailablePriceSemiAnnually(): Boolean = priceSemiAnnually != null

    fun isAvailablePriceYearly(): Boolean = priceYearly != null

    override fun describeContents(): Int = 0

    /**
     * Tiers are written in constructor order because createFromParcel reads them back by position;
     * reordering either side shifts every tier into the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.priceDaily, flags)
        dest.writeParcelable(this.priceWeekly, flags)
        dest.writeParcelable(this.priceMonthly, flags)
        dest.writeParcelable(this.priceQuarterly, flags)
        dest.writeParcelable(this.priceSemiAnnually, flags)
        dest.writeParcelable(this.priceYearly, flags)
    }

    companion object CREATOR : Parcelable.Creator<AllPriceFormatEntity> {
        override fun createFromParcel(parcel: Parcel): AllPriceFormatEntity {
            return AllPriceFormatEntity(
                    parcel.readParcelable<PriceFormatEntity>(AllPriceFormatEntity::class.java.classLoader),
                    parcel.readParcelable<PriceFormatEntity>(AllPriceFormatEntity::class.java.classLoader),
                    parcel.readParcelable<PriceFormatEntity>(AllPriceFormatEntity::class.java.classLoader),
                    parcel.readParcelable<PriceFormatEntity>(AllPriceFormatEntity::class.java.classLoader),
                    parcel.readParcelable<PriceFormatEntity>(AllPriceFormatEntity::class.java.classLoader),
                    parcel.readParcelable<PriceFormatEntity>(AllPriceFormatEntity::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<AllPriceFormatEntity?> {
            return arrayOfNulls(size)
        }
    }
}
