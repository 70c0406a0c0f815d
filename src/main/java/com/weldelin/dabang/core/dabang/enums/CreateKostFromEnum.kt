/*
 * Lists source screens, each paired with a readable label in value; ELSE carries the label used
 * for any other source.
 */
package com.weldelin.dabang.core.dabang.enums

enum class CreateKostFromEnum(val value: String) {

    DASHBOARD(
        "Dashboard"
    ),

    MY_ADS(
        "Iklan Saya"
    ),

    MANAGE_BOOKING(
        "Kelola Booking Langsung"
    ),

    REGISTRATION(
        "Owner Account Post Registration"
    ),

    BROADCAST_CHAT(
        "Broadcast Chat"
    ),

    ELSE(
        "Else"
    )

}
