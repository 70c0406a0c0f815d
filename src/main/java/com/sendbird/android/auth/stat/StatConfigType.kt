/*
 * Names the three stat config groups and the server key for each, with case-insensitive lookup.
 */
package com.sendbird.android.auth.stat

enum class StatConfigType(val value: String) {
    DEFAULT("default"),
    DAILY("daily"),
    NOTIFICATION("realtime"),
    ;

    companion object {
        /**
         * Returns null for a null or unmatched value; for example, "Realtime" gives NOTIFICATION.
         */
        internal fun from(value: String?): StatConfigType? {
            for (ver in values()) {
                if (ver.value.equals(value, ignoreCase = true)) return ver
            }
            return null
        }
    }
}
