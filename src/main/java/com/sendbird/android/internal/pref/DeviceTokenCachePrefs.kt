/*
 * Caches push device tokens in shared preferences, storing one string set per push token type
 * under that type's value, plus the time of the last deletion. The preferences are created lazily
 * on first access. The mutating methods are synchronized on the instance, so each
 * read-modify-write of a token set runs without another synchronized method interleaving.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.auth.push.AuthPushTokenType
import unnamed.DeviceTokenPrefsProvider

internal class DeviceTokenCachePrefs constructor(context: Context) {

    private val preferences: Lazy<SharedPreferences> = lazy(DeviceTokenPrefsProvider(context))
    private val getPreferences: SharedPreferences
        get() = preferences.value

    @Synchronized
    internal fun removeAllDeviceTokens() {
        getPreferences.edit().apply {
            AuthPushTokenType.values().forEach { pushTokenType ->
                remove(pushTokenType.value)
            }
        }.apply()
    }

    @Synchronized
    internal fun removeDeviceTokens(pushTokenType: AuthPushTokenType, tokens: Collection<String>) {
        // Reads the current set and writes back the difference. Tokens that are not present are
        // ignored, and an empty result stores an empty set under the key rather than removing the
        // key.
        getPreferences.edit()
            .putStringSet(pushTokenType.value, getDeviceTokens(pushTokenType) - tokens.toSet())
            .apply()
    }

    @Synchronized
    internal fun appendDeviceTokens(pushTokenType: AuthPushTokenType, tokens: Collection<String>) {
        getPreferences.edit()
            .putStringSet(pushTokenType.value, getDeviceTokens(pushTokenType) + tokens)
            .apply()
    }

    @Synchronized
    internal fun clearAll() {
        getPreferences.edit().clear().apply()
    }

    internal fun getDeviceTokens(key: AuthPushTokenType): Set<String> {
        // Returns a new set, so callers do not hold the set held by SharedPreferences. A missing
        // key gives an empty set.
        return getPreferences.getStringSet(key.value, mutableSetOf())?.toSet() ?: emptySet()
    }

    internal val deviceTokenCount: Int
        get() = AuthPushTokenType.values().sumOf { getDeviceTokens(it).size }

    /**
     * Reads 0 until a value has been stored.
     */
    internal var deviceTokenLastDeletedAt: Long
        get() = getPreferences.getLong(KEY_DEVICE_TOKEN_LAST_DELETED_AT, 0L)
        set(value) = getPreferences.edit().putLong(KEY_DEVICE_TOKEN_LAST_DELETED_AT, value).apply()

    companion object {
        private const val KEY_DEVICE_TOKEN_LAST_DELETED_AT = "device_token_last_deleted_at"
    }
}
