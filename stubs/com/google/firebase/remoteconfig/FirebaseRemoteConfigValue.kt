// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here).
// Values come from the defaults the app sets and from a local JSON file named by the JVM system property
// "remoteconfig.file" or the environment variable REMOTE_CONFIG_FILE; no server is contacted.
package com.google.firebase.remoteconfig

/** One value and where it came from (one of FirebaseRemoteConfig.VALUE_SOURCE_*). */
class FirebaseRemoteConfigValue internal constructor(private val value: String, val source: Int) {

    fun asString(): String = value

    /** Static values are false; otherwise 1/true/t/yes/y/on and 0/false/f/no/n/off/empty, ignoring case. */
    fun asBoolean(): Boolean {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return false
        val text = value.trim().lowercase()
        return when (text) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    fun asLong(): Long {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return 0L
        return value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    fun asDouble(): Double {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return 0.0
        return value.trim().toDoubleOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a double.")
    }

    override fun toString(): String = "FirebaseRemoteConfigValue(value='$value', source=$source)"
}
