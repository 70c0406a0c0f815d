/*
 * Lists broadcast states, each key spelled exactly like its constant name.
 */
package com.weldelin.dabang.feature.broadcastChat.enums

enum class BroadcastStatusEnum(val key: String) {
    SENT("SENT"),
    PARTIALLY_SENT("PARTIALLY_SENT"),
    SENDING("SENDING"),
    FAILED("FAILED")
}
