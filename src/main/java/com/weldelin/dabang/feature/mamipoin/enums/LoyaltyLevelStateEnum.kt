/*
 * Lists the four states a loyalty level can take.
 */
package com.weldelin.dabang.feature.mamipoin.enums

enum class LoyaltyLevelStateEnum {
    LOCKED, PAUSED, ACTIVE, PASSED
}
