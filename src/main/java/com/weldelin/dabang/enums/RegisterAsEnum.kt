/*
 * Maps each role a user can register as to its display label.
 */
package com.weldelin.dabang.enums

enum class RegisterAsEnum(val value: String) {
    OWNER("Pemilik Kos"),
    TENANT("Pencari Kos"),
}
