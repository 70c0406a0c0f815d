/*
 * Maps each status constant to its lowercase string key.
 */
package com.weldelin.dabang.enums

enum class GoldPlusStatusEnum(val key: String) {
    REGISTER("register"),
    REVIEW("review"),
    WAITING("waiting")
}
