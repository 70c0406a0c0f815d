/*
 * Reward record with an id, name, optional image and redeemValue.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class RewardModel(
    var id: Int? = 0,
    var name: String? = "null",
    var image: ImageUrlModel? = null,
    var redeemValue: Int? = 0
)
