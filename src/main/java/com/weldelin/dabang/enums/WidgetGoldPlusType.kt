/*
 * Maps each widget kind to its uppercase, hyphenated string value.
 */
package com.weldelin.dabang.enums

enum class WidgetGoldPlusType(val value: String) {
    KOS_LIST("KOS-LIST"),
    PAYMENT("PAYMENT")
}
