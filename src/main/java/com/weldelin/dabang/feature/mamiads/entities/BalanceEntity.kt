/*
 * Holds one MamiAds balance package that can be passed between screens as a Parcelable, and works
 * out from its own fields the price to charge and the text to show for it.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceEntity(
        val id: Long? = null,
        val name:String? = null,
        val price: Long? = null,
        val salePrice: Long? = null,
        var discount: String? = null,
        val isRecommendation: Boolean? = null,
        val cashback: Long? = null,
        val saving: Long? = null,
        var isSelected: Boolean? = null,
        val cashbackGp: CashbackGPEntity? = null
): Parcelable{
        companion object{
                const val KEY_MAMI_ADS_BALANCE = "Saldo MamiAds"
        }

        val mamiAdsBalanceText: String
        get() = "$KEY_MAMI_ADS_BALANCE $name"

        /**
         * Any non-blank discount switches to salePrice: price 100000, salePrice 80000 and discount
         * "20%" give 80000, and a null chosen price gives 0.
         */
        val realPriceLong: Long
        get() = when {
                !discount.isNullOrBlank() -> salePrice ?: 0L
                else -> price ?: 0L
        }

        val realPriceText: String
        get() = realPriceLong.toStringRupiahNoSpaces()

}
