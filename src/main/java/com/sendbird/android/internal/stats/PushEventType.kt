/*
 * Maps push event strings to DELIVERED or CLICKED, ignoring case; from returns null when given
 * null or an unmatched string.
 */
package com.sendbird.android.internal.stats

internal enum class PushEventType(val value: String) {
    DELIVERED("DELIVERED"),
    CLICKED("CLICKED");

    companion object {
        internal fun from(value: String?): PushEventType? {
            return values().find { pushEventType ->
                pushEventType.value.equals(value, ignoreCase = true)
            }
        }
    }
}
