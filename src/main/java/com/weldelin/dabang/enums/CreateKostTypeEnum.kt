/*
 * Pairs each kost creation mode with a tracker label and a creation flag, and CREATE_FROM_BBK's
 * flag is empty.
 */
package com.weldelin.dabang.enums

enum class CreateKostTypeEnum(val trackerValue: String, val creationFlag: String) {
    CREATE("create", "createNew"),
    CREATE_FROM_BBK("created from BBK", ""),
    CREATE_DUPLICATE("created duplicate", "duplicateFromType"),
    CREATE_DUPLICATE_NEW("created duplicate new", "duplicateWithoutType")
}
