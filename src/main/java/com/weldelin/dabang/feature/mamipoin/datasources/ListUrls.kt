/*
 * Defines relative tier endpoint paths, each derived from the shared USER_TIER prefix.
 */
package com.weldelin.dabang.feature.mamipoin.datasources

object ListUrls {
    const val USER_TIER = "user/tier"
    const val USER_TIER_STATUS = USER_TIER + "/status"
    const val USER_LAST_CHANGE = USER_TIER + "/last-change"
}
