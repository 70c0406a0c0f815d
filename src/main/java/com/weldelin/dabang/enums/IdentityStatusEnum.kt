/*
 * Identity check states, each mapped to its lowercase string value.
 */
package com.weldelin.dabang.enums

enum class IdentityStatusEnum(val value: String) {
    WAITING("waiting"),
    REJECTED("rejected"),
    VERIFIED("verified"),
    DEFAULT("default")
}
