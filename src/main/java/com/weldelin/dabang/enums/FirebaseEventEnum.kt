/*
 * Pairs each tracked event's name with an item-name label, so callers pass one constant instead of
 * two matching strings.
 */
package com.weldelin.dabang.enums

enum class FirebaseEventEnum(val event: String, val itemName: String) {
    CLICK_BOOKING("Click_Booking", "Click Booking"),
    CLICK_OWNER_FORGOT_PASSWORD("Owner_Click_Forgot_Pswd", "ForgotPassword"),
    DONE_FILTER_KOST("DoneByFilter", "doneFilterKost"),
    RESET_FILTER_KOST("ResetByFilter", "resetFilterKost"),
}
