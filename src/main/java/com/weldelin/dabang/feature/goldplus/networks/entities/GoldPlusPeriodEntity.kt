/*
 * Holds the price, markup, bonus, period and label data of one period entry as nullable fields,
 * most of them mutable, and is Parcelable so it can pass between Android components.
 */
package com.weldelin.dabang.feature.goldplus.networks.entities

import android.os.Parcelable
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.goldplus.models.MamiAdsBalanceBonus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldPlusPeriodEntity(
    var id: Int? = null,
    var code: String? = null,
    var price: Int? = null,
    var markupPrice: Int? = null,
    var bonusMamiadsBalance: MamiAdsBalanceBonus? = null,
    var period: Int? = null,
    var periodLabel: String? = null,
    var periodType: String? = null,
    var isRecommended: Boolean? = null,
    var isSelected: Boolean? = null,
    val title: String? = null,
    val leadText: String? = null,
    val bundledPremiumPackage: MamiAdsBalanceBonus? = null
): Parcelable {

    /**
     * Returns true only when the bonus amount is above zero; a missing bonus or amount falls back
     * to 0 through the elvis operator, so it yields false.
     */
    fun isValidBonusMamiadsBalance(): Boolean {
        return (bonusMamiadsBalance?.amount?.or0() ?: 0) > 0
    }

}
