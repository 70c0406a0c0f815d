/*
 * Turns one rent price, held as already formatted strings, into display labels and back into
 * integers. Every getter rebuilds its result from the fields on each call, so nothing is cached
 * and a later change to the mutable discount shows up at once. When a discount price is present,
 * it replaces the normal price in displayed text and in the integer value. Parceling is written by
 * hand: the secondary constructor reads the seven fields in the order writeToParcel writes them,
 * and CREATOR hands that constructor to the framework.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.core.dabang.enums.RentTypeEnum

/**
 * Kotlin string templates print a null field as the text "null", so a missing currencySymbol,
 * price or rentTypeUnit appears that way inside every composed label below.
 */
data class PriceFormatEntity(
    val currencySymbol: String? = null,
    val price: String? = null,
    val discountPrice: String? = null,
    var discount: String? = null,
    val format: String? = "",
    val rentTypeUnit: String? = null,
    val discountLabel: String? = null
): Parcelable {
    /**
     * A null format, which the parcel constructor can pass in despite the "" default, reads as an
     * empty string.
     */
    val currentFormat: String
        get() = this.format ?: ""

    /**
     * Keyed on discount, while displayedPrice and displayedIntegerPrice key on discountPrice, so
     * the two choices can differ when only one of them is set.
     */
    val isAvailableDiscount: Boolean
        get() = this.discount != null

    val normalPrice: String
        get() = "$currencySymbol$price"

    val displayedNormalPriceWithoutSpace: String
        get() = "$currencySymbol$price"

    val displayedPrice: String
        get() = if (discountPrice != null) "$currencySymbol$discountPrice"
        else "$currencySymbol$price"

    val displayedPriceWithoutSpace: String
        get() = if (discountPrice != null) "$currencySymbol$discountPrice"
        else "$currencySymbol$price"

    // Thousands separators are stripped before parsing
    val priceInt: Int?
        get() = price?.replace(".", "")?.toIntOrNull()

    /**
     * Same parsing as priceInt: "1.250.000" becomes 1250000, and text that still fails to parse
     * gives null.
     */
    val discountPriceInt: Int?
        get() = discountPrice?.replace(".", "")?.toIntOrNull()

    /**
     * Exact, case-sensitive match, unlike the case-insensitive checks in rentTypeWithPrefix.
     */
    val isMonthlyPrice: Boolean
        get() = this.rentTypeUnit == "bulan"

    /**
     * A discountPrice that is present but unparseable gives 0; it does not fall back to price.
     */
    val displayedIntegerPrice: Int
        get() = if (discountPrice != null) {
            discountPriceInt ?: 0
        } else {
            priceInt ?: 0
        }

    val displayedRentType: String
        get() = "/ $rentTypeUnit"

    val displayedRentTypeNoSpace: String
        get() = "/$rentTypeUnit"

    val rentTypeWithPrefix: String
        get() {
            return when {
                // Each RentTypeEnum text is tried in turn, ignoring case. The first match puts
                // that entry's prefix and a space before the unit. An unknown unit is returned
                // bare, and a null unit becomes an empty string.
                rentTypeUnit.orEmpty().equals(RentTypeEnum.DAILY.text, ignoreCase = true) -> {
                    "${RentTypeEnum.DAILY.prefix} $rentTypeUnit"
                }
                rentTypeUnit.orEmpty().equals(RentTypeEnum.WEEKLY.text, ignoreCase = true) -> {
                    "${RentTypeEnum.WEEKLY.prefix} $rentTypeUnit"
                }
                rentTypeUnit.orEmpty().equals(RentTypeEnum.MONTHLY.text, ignoreCase = true) -> {
                    "${RentTypeEnum.MONTHLY.prefix} $rentTypeUnit"
                }
                rentTypeUnit.orEmpty().equals(RentTypeEnum.YEARLY.text, ignoreCase = true) -> {
                    "${RentTypeEnum.YEARLY.prefix} $rentTypeUnit"
                }
                else -> rentTypeUnit.orEmpty()
            }
        }

    val priceFormatWithoutSymbol: String
        get() = "$price / $rentTypeUnit"

    val salePriceTitle: String
        get() {
            return if (isAvailableDiscount) {
                "$currencySymbol$discountPrice / $rentTypeUnit"
            } else {
                "$currencySymbol$price/$rentTypeUnit"
            }
        }

    val salePriceRecommendation: String
        get() = "$currencySymbol$price/ $rentTypeUnit"

    override fun toString(): String {
        return buildString {
            append("PriceFormatEntity(currencySymbol=")
            append(currencySymbol)
            append(", price=")
            append(price)
            append(", discountPrice=")
            append(discountPrice)
            append(", discount=")
            append(discount)
            append(", format=")
            append(format)
            append(", rentTypeUnit=")
            append(rentTypeUnit)
            append(", discountLabel=")
            append(discountLabel)
            append(")")
        }
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; swapping two lines would
     * silently put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencySymbol)
        parcel.writeString(price)
        parcel.writeString(discountPrice)
        parcel.writeString(discount)
        parcel.writeString(format)
        parcel.writeString(rentTypeUnit)
        parcel.writeString(discountLabel)
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<PriceFormatEntity> {
        override fun createFromParcel(parcel: Parcel): PriceFormatEntity {
            return PriceFormatEntity(parcel)
        }

        /**
         * Slots start as null, and the framework fills them with createFromParcel.
         */
        override fun newArray(size: Int): Array<PriceFormatEntity?> {
            return arrayOfNulls(size)
        }
    }
}
