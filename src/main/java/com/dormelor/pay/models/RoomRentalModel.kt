package com.dormelor.pay.models

/**
 * One rent price of a room in the room form: its name and the price per period.
 */
data class RoomRentalModel(
    val title: String?,
    val rental: String?
)
