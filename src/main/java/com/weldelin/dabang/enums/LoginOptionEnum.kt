/*
 * Gives the owner and tenant login options their display labels.
 */
package com.weldelin.dabang.enums

enum class LoginOptionEnum(val value: String) {
    LOGIN_OWNER("Pemilik Kos"),
    LOGIN_TENANT("Pencari Kos")
}
