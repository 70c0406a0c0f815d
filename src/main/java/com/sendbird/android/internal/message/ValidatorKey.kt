/*
 * Maps the JSON "key" string to a validator kind, matching without regard to case (so "TEXT" gives
 * TEXT) and falling back to UNKNOWN for null or unmatched input.
 */
package com.sendbird.android.internal.message

internal enum class ValidatorKey(val value: String) {
    NUMBER("number"),
    ENUM("enum"),
    TEXT("text"),
    REGEX("regex"),
    DECIMAL_PLACE("decimal_place"),
    UNKNOWN("unknown");

    companion object {
        fun from(key: String?): ValidatorKey = values()
            .find { it.value.equals(key, ignoreCase = true) }
            ?: UNKNOWN
    }
}
