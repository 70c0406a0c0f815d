/*
 * Maps each limited action to an action:resource string, where three entries write or delete and
 * four only read.
 */
package com.weldelin.dabang.enums

enum class LimitingGoldPlusEnum(val value: String) {
    EDIT_KOS("write:room"),
    GROW_UP_CLICK("write:click"),
    DELETE_KOS("delete:room"),
    UPDATE_KOS("read:room-unit"),
    UPDATE_PRICE("read:price"),
    SHOW_CHAT("read:chat"),
    SHOW_REVIEW("read:review")
}
