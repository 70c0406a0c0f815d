/*
 * Three access scopes, each written as an action and a resource joined by a colon.
 */
package com.dormelor.pay.enums

enum class LimitingBookingType(val value: String) {
    READ_CHAT("read:chat"), WRITE_BOOKING("write:booking"), READ_COSTUMER_SERVICE("read:customer-service")
}
