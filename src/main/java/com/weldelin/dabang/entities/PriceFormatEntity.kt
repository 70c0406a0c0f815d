/*
 * Holds a price already split into currency symbol, price text, optional discount fields, a format
 * and a rent unit, and builds display strings from them with plain string templates. The getters
 * differ mainly in spacing and in which field picks the discounted variant: some test
 * discountPrice directly, others test discount through isAvailableDiscount. getPriceInt is the
 * only numeric path. Writing to and reading from a Parcel go field by field in one fixed order, so
 * both sides must change together.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class PriceFormatEntity(val currencySymbol: String = "",
                             val price: String = "",
                             val discountPrice: String? = null,
                             var discount: String? = null,
                             val format: String? = "",
                             val rentTypeUnit: String = ""): Parcelable {

    // Thousands separators are stripped before parsing
    val priceInt: Int?
        @JvmName("priceIntValue") get() = getPriceInt()
    /**
     * Reads in the same order writeToParcel writes. The three non-null fields are cast with as
     * String, so a null in any of those slots throws an exception.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() as String) {
    }

    fun getDisplayedPrice(): String? {
        return if (discountPrice != null) "$currencySymbol $discountPrice" else "$currencySymbol $price"
    }

    fun getDisplayedPriceWithoutSpace(): String? {
        return if (discountPrice != null) "$currencySymbol$discountPrice" else "$currencySymbol$price"
    }

    fun getDisplayedNormalPriceWithoutSpace(): String {
        return "$currencySymbol$price"
    }

    fun getDisplayedRentType() = "/ $rentTypeUnit"
    fun getSalePriceTitle(): String {
        return if (isAvailableDiscount()) {
            "$currencySymbol $discountPrice / $rentTypeUnit"
        } else {
            "$currencySymbol $price / $rentTypeUnit"
        }
    }

    fun getSalePriceTitleHome(): String {
        return if (isAvailableDiscount()) {
            "$currencySymbol$discountPrice/ $rentTypeUnit"
        } else {
            "$currencySymbol$price/ $rentTypeUnit"
        }
    }

    /**
     * Joins the symbol and the price with a dot, so symbol "S" and price "250" give "S.250".
     */
    fun getNormalPrice() = "$currencySymbol.$price"

    fun isAvailableDiscount() = discount != null

    /**
     * Exact, case-sensitive match on the unit text.
     */
    fun isMonthlyPrice() = rentTypeUnit == "bulan"

    fun getPriceInt(): Int? {
        return price.replace(".", "").toIntOrNull()
    }

    fun getPriceFormatWithoutSymbol() = "$price / $rentTypeUnit"

    fun getSalePriceRecommendation() = "$currencySymbol $price/ $rentTypeUnit"

    fun getCurrentFormat() = format ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencySymbol)
        parcel.writeString(price)
        parcel.writeString(discountPrice)
        parcel.writeString(discount)
        parcel.writeString(format)
        parcel.writeString(rentTypeUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceFormatEntity> {
        override fun createFromParcel(parcel: Parcel): PriceFormatEntity {
            return PriceFormatEntity(parcel)
        }

        override fun newArray(size: Int): Array<PriceFormatEntity?> {
            return arrayOfNulls(size)
        }
    }

}
