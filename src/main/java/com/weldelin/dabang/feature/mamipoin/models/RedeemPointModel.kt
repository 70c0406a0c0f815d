/*
 * Holds one redeemable reward entry with nullable, defaulted fields, and classifies a reward type
 * string against three known reward codes by case-insensitive comparison.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class RedeemPointModel(var id: Long? = 0,
                            var name: String? = "",
                            var redeem: List<RedeemModel>? = null,
                            var redeemValue: Long? = 0,
                            var description: String? = "",
                            var tnc: String? = "",
                            var howto: String? = "",
                            var startDate: String? = "",
                            var endDate: String? = "",
                            var image: ImageUrlModel? = null,
                            var type: String? = "",
                            var isEligible: Boolean? = false,
                            var remainingQuota: RemainingQuotaModel? = RemainingQuotaModel()){

    /**
     * These status and reward codes are body properties, so they are left out of the generated
     * equals, hashCode, toString and copy, and each one needs an instance to read.
     */
    val STATUS_ON_PROCESS = "onprocess"
    val STATUS_ON_REDEEMED = "redeemed"
    val STATUS_ON_SUCCESS = "success"
    val STATUS_ON_FAILED = "failed"

    val REWARD_GOODS = "shipping_goods"
    val REWARD_PLN = "virtual_goods_pln"
    val REWARD_PULSA = "virtual_goods_pulsa"

    /**
     * Matching ignores case, so "VIRTUAL_GOODS_PULSA" counts as pulsa; the result is never
     * actually null.
     */
    fun isPulsaReward(typeReward: String): Boolean? {
        return typeReward.equals(other = REWARD_PULSA, ignoreCase = true)
    }

    fun isGoodsReward(typeReward: String): Boolean? {
        return typeReward.equals(other = REWARD_GOODS, ignoreCase = true)
    }

    fun isPLNReward(typeReward: String): Boolean? {
        return typeReward.equals(other = REWARD_PLN, ignoreCase = true)
    }

    /**
     * True only when the string matches none of the three codes, so "shipping_goods" gives false
     * and an empty string gives true.
     */
    fun isOtherReward(typeReward: String): Boolean {
        return isPulsaReward(typeReward = typeReward) == false && isPLNReward(typeReward = typeReward) == false
                && isGoodsReward(typeReward = typeReward) == false
    }
}
