/*
 * ROOMS is the only constant; value is set in the class body, so every constant shares it.
 */
package com.weldelin.dabang.core.dabang.enums

enum class SchemeEnum {
    ROOMS;

    val value: String = "roomfinder://rooms/"
}
