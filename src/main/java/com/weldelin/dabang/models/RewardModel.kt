/*
 * Holds a reward's fields; name defaults to the literal text "null".
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.network.responses.Url

data class RewardModel(
    var id: Int? = 0,
    var name: String? = "null",
    var image: Url? = null,
    var redeemValue: Int? = 0
)
