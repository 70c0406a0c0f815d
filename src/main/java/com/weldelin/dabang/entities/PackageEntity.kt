/*
 * Holds a subscription package's duration, pricing and flags, and is Parcelable so it can travel
 * between Android components. The duration checks compare daysCount against fixed day counts, and
 * priceFormat passes fixPrice, the price chosen for display, to formatRupiahPrice.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.helper.extensions.formatRupiahPrice
import com.weldelin.template.entities.BaseEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageEntity(
        var id:Int = 0,
        var daysCount:Int = 0,
        var name:String? = null,
        var price:String = "",
        var salePrice:String = "",
        var saleLimitDate:String? = null,
        @SerializedName("diskon") var discount:String? = null,
        var bonus:String? = null,
        var activeCount:String? = null,
        var isAutoUpgrade:Boolean = false,
        var isRecommendation:Boolean = false,
        var feature:List<String> = arrayListOf(),
        var isTrial:Boolean = false,
         var type: String? = null
): BaseEntity(), Parcelable {
    /**
     * Durations match only on these exact day counts, so a package with 30 days is none of one,
     * six or twelve months.
     */
    companion object {
        const val ONE_MONTH = 31
        const val SIX_MONTH = 186
        const val TWELVE_MONTH = 365
    }

    val isOneMonthPremium: Boolean
        get() = daysCount == ONE_MONTH

    val isSixMonthPremium: Boolean
        get() = daysCount == SIX_MONTH

    val isTwelveMonthPremium: Boolean
        get() = daysCount == TWELVE_MONTH

    /**
     * A trial returns the literal "Gratis" before anything else. Otherwise a non-blank discount
     * selects salePrice, so discount "10" with salePrice "90000" gives "90000". A null or blank
     * discount falls back to price.
     */
    val fixPrice: String
        get() {
            if (isPriceTrial) return "Gratis"
            if (!discount.isNullOrBlank()) return salePrice
            return price
        }

    val isPriceTrial: Boolean
        get() = isTrial


    fun priceFormat(): String {
        return formatRupiahPrice(fixPrice)
    }

}
