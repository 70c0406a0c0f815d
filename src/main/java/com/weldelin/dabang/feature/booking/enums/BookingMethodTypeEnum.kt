/*
 * Defines two payment methods, each with a type code and display label.
 */
package com.weldelin.dabang.feature.booking.enums

enum class BookingMethodTypeEnum(var type: String, var text: String) {
    DOWN_PAYMENT("dp", "Uang muka (DP)"),
    FULL("full", "Pembayaran penuh")
}
