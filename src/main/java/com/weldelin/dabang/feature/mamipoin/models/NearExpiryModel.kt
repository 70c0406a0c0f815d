/*
 * Pairs a nullable point total with an expiry date kept as an unparsed string.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class NearExpiryModel(
    val totalPoint: Long? = null,

    val expiredDate: String? = null
)
