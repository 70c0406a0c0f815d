/*
 * Names the entry points a kost creation can start from, each with a fixed string.
 */
package com.weldelin.dabang.enums

enum class CreateKostFromEnum(val value: String) {
    DASHBOARD("Dashboard"),
    MY_ADS("Iklan Saya"),
    MANAGE_BOOKING("Kelola Booking Langsung"),
    REGISTRATION("Owner Account Post Registration"),
    ELSE("Else")

}
