/*
 * Maps each state to its key string; CHECK_IN's key is checkin, with no underscore.
 */
package com.weldelin.dabang.feature.myKos.enums

enum class MyKosTypeEnum(val key:String) {
    EMPTY("empty"),
    SETTLEMENT("settlement"),
    CHECK_IN("checkin"),
    STAY("stay"),
}
