/*
 * Pairs each state with a tracker code and a booking status label; EMPTY holds null for both, so
 * readers must handle null.
 */
package com.weldelin.dabang.feature.myKos.enums

enum class MyKosTypeTrackerEnum(val tracker:String?,val bookingStatus:String?) {
    EMPTY(null,null),
    SETTLEMENT("waiting_settlement","Waiting for settlement"),
    WAITING_CHECK_IN("waiting_checkin","Waiting for checkin"),
    READY_TO_CHECK_IN("check_in","Checkin day"),
    STAY("verified","Kost saya - contract active"),
}
