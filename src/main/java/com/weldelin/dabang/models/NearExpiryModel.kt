/*
 * Holds an optional point total and its expiry date as a string.
 */
package com.weldelin.dabang.models

data class NearExpiryModel(
        val totalPoint : Long? = null,
        val expiredDate : String? = null,
)
