/*
 * Mutable pair of a bid amount and an id.
 */
package com.weldelin.dabang.entities

data class BidSendEntity(
    var bid : Int,
    var id : Int
)
