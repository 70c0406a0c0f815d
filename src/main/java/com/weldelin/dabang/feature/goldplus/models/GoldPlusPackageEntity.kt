/*
 * Holds one Gold Plus package as parsed from JSON and passed between Android components as a
 * Parcelable, plus text derived from its code and price. Most fields are immutable, but the id,
 * code, price and period fields can be rewritten in place, and parsingToPeriod does that when a
 * period is chosen.
 */
package com.weldelin.dabang.feature.goldplus.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.constants.GoldPlusConstants
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.base.models.CountdownModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldPlusPackageEntity(
    var id: Int? = null,
    var code: String? = null,
    val name: String? = null,
    val description: String? = null,
    var price: Long? = null,
    val periodicity: String? = null,
    val priceIntroduction: String? = null,
    var priceDescription: String? = null,
    val priceFullDescription: String? = null,
    val unitType: String? = null,
    val detailPackageHtml: String? = null,
    val charging: String? = null,
    val periodicityString: String? = null,
    val isRecommendation: Boolean? = null,
    val shortBenefit: List<String>? = null,
    val benefits: List<GPBenefitModel>? = null,
    @SerializedName("should_display_detail_package") val isShowDetail: Boolean? = null,
    var gpPeriodName: String? = null,
    var isNeedHideChangePackage: Boolean? = null,
    val isGpUpgrade: Boolean? = null,
    var redirectionSource: String? = null,
    val markupPrice: Long? = null,
    val discountPercentage: Int? = null,
    val period: Int? = null,
    val logoUrl: String? = null,
    val periodLabel: String? = null,
    val periodType: String? = null,
    val mamiadsBundlingBenefit: List<MamiAdsBundleEntity>? = null,
    val bonusMamiadsBalance: MamiAdsBalanceBonus? = null,
    val bundledPremiumPackage: MamiAdsBalanceBonus? = null,
    val isRecommended: Boolean? = null,
    val specialPricingLabel: String? = null,
    val promoCountdown: CountdownModel? = null,
) : Parcelable {
    /**
     * Recomputed on every read from the current code, so it follows later changes to code.
     */
    val nameByCodeToText: String
        get() = GoldPlusConstants.getPackageNameByCode(code)

    /**
     * Builds "Rp" with no space, followed by the price as formatted by toStringWithPoint.
     */
    val rupiahPriceText: String
        get() = "Rp${price?.toStringWithPoint()}"

    /**
     * A null code makes the safe call yield null, and comparing with true turns that into false;
     * the match is exact and case-sensitive.
     */
    fun isGoldPlus1(): Boolean = code?.equals(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true

    fun isGoldPlus2(): Boolean = code?.equals(GoldPlusTypeEnum.GOLD_PLUS_2.code) == true

    fun isGoldPlus3(): Boolean = code?.equals(GoldPlusTypeEnum.GOLD_PLUS_3.code) == true

    // Applies the chosen period and refreshes the formatted price description
    fun parsingToPeriod(periodId: Int?, periodName: String?, periodPrice: Long?) {
        // These are data-class properties, so equals and hashCode give different results after
        // this call.
        id = periodId
        gpPeriodName = periodName
        price = periodPrice
        // A null periodPrice leaves both price and priceDescription null; rupiahPriceText also
        // reads the new price.
        priceDescription = periodPrice?.toStringRupiahNoSpaces()
    }
}
