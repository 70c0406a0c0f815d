/*
 * Maps each status to its id string; WAITING's id is waiting_confirmation rather than its entry
 * name.
 */
package com.weldelin.dabang.feature.myKos.enums

enum class BSTypeEnum(val id:String) {
    DRAFT("draft"),
    WAITING("waiting_confirmation"),
    REJECTED("rejected"),
    ACCEPTED("accepted"),
    PAID("paid"),
    EXPIRED("expired"),
    EXPIRED_BY_OWNER("expired_by_owner"),
}
