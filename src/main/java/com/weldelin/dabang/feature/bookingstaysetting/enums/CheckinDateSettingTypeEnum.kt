/*
 * Maps a minimum or maximum check-in date setting to its key.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class CheckinDateSettingTypeEnum(val key: String) {
    MINIMUM("min"),
    MAXIMUM("max")
}
