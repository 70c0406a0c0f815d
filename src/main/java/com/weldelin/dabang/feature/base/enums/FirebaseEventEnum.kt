/*
 * Pairs each analytics event with two labels, an event name and an item name, which follow no
 * shared spelling or case rule, so neither can be derived from the other.
 */
package com.weldelin.dabang.feature.base.enums

enum class FirebaseEventEnum(
    val event: String,
    val itemName: String
) {
    CLICK_BOOKING(
        event = "Click_Booking",
        itemName = "Click Booking"
    ),

    CLICK_OWNER_FORGOT_PASSWORD(
        event = "Owner_Click_Forgot_Pswd",
        itemName = "ForgotPassword"
    ),

    DONE_FILTER_KOST(
        event = "DoneByFilter",
        itemName = "doneFilterKost"
    ),

    RESET_FILTER_KOST(
        event = "ResetByFilter",
        itemName = "resetFilterKost"
    ),

    /**
     * The only event name here in lowercase snake case, unlike the capitalized names above.
     */
    FIRST_OPEN_APP(
        event = "first_open",
        itemName = "First Open"
    )
}
