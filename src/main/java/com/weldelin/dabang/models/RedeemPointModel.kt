/*
 * Holds one redeem entry's data, with every constructor field nullable and defaulting to zero,
 * empty or null, plus string constants that the reward checks match against a passed type,
 * ignoring case.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.network.responses.Url

data class RedeemPointModel(
    var id: Long? = 0,
    var name: String? = "",
    var redeem: List<RedeemModel>? = null,
    var redeemValue: Long? = 0,
    var description: String? = "",
    var tnc: String? = "",
    var howto: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var image: Url? = null,
    var type: String? = "",
    var isEligible: Boolean? = false,
    var remainingQuota: RemainingQuotaModel? = RemainingQuotaModel()
) {

    /**
     * These are declared in the body rather than the constructor, so they stay out of the
     * generated equals, hashCode, copy and toString.
     */
    val STATUS_ON_PROCESS = "onprocess"
    val STATUS_ON_REDEEMED = "redeemed"
    val STATUS_ON_SUCCESS = "success"
    val STATUS_ON_FAILED = "failed"
    val REWARD_GOODS = "shipping_goods"
    val REWARD_PLN = "virtual_goods_pln"
    val REWARD_PULSA = "virtual_goods_pulsa"

    fun isGoodsReward(typeReward: String): Boolean? = typeReward.equals(REWARD_GOODS, true)

    fun isPLNReward(typeReward: String): Boolean? = typeReward.equals(REWARD_PLN, true)

    fun isPulsaReward(typeReward: String): Boolean? = typeReward.equals(REWARD_PULSA, true)

    /**
     * True only when the argument matches none of the three reward constants: "SHIPPING_GOODS"
     * gives false, while "voucher" gives true.
     */
    fun isOtherReward(typeReward: String) = if (isPulsaReward(typeReward) == false && isPLNReward(typeReward) == false && isGoodsReward(typeReward) == false) true else false

}
