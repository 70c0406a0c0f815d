/*
 * Caches push device tokens as one string set per AuthPushTokenType, stored under that type's
 * value, plus a last-deleted timestamp, all in their own private preference file. The file is
 * opened lazily on first use. The mutating methods are synchronized on the instance, so each
 * read-modify-write of a set is not interleaved with another mutator. The getters are not
 * synchronized.
 */
package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.auth.push.AuthPushTokenType

const val PREFERENCE_FILE_NAME_DEVICE_TOKEN_CACHE = "com.sendbird.sdk.messaging.device_token_cache_preference"
private const val KEY_DEVICE_TOKEN_LAST_DELETED_AT = "device_token_last_deleted_at"

internal class DeviceTokenCachePrefs constructor(context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_FILE_NAME_DEVICE_TOKEN_CACHE, Context.MODE_PRIVATE)
    }

    @Synchronized
    fun appendDeviceTokens(pushTokenType: AuthPushTokenType, tokens: Collection<String>) {
        preferences.run {
            edit().putStringSet(
                pushTokenType.value,
                getDeviceTokens(pushTokenType) + tokens
            ).apply()
        }
    }

    @Synchronized
    internal fun removeDeviceTokens(pushTokenType: AuthPushTokenType, tokens: Collection<String>) {
        preferences.run {
            edit().putStringSet(
                pushTokenType.value,
                getDeviceTokens(pushTokenType) - tokens.toSet()
            ).apply()
        }
    }

    @Synchronized
    internal fun removeAllDeviceTokens() {
        preferences.run {
            edit().apply {
                // This removes only the per-type token keys and keeps the last-deleted timestamp,
                // unlike clearAll.
                AuthPushTokenType.values().forEach { remove(it.value) }
            }.apply()
        }
    }

    @Synchronized
    internal fun clearAll() {
        preferences.run {
            edit().clear().apply()
        }
    }

    /**
     * The counts are summed over every token type, so {a} for one type and {a, b} for another
     * gives 3.
     */
    fun getDeviceTokenCount(): Int = AuthPushTokenType.values().sumOf { getDeviceTokens(it).count() }
    /**
     * This returns 0 when no timestamp has been stored.
     */
    fun getDeviceTokenLastDeletedAt(): Long = preferences.getLong(KEY_DEVICE_TOKEN_LAST_DELETED_AT, 0)
    /**
     * toSet copies the set that getStringSet returns, so the stored instance is never handed out.
     * An absent key gives an empty set.
     */
    fun getDeviceTokens(pushTokenType: AuthPushTokenType): Set<String> = preferences.getStringSet(pushTokenType.value, mutableSetOf())?.toSet() ?: emptySet()

    fun setDeviceTokenLastDeletedAt(value: Long) {
        preferences.edit().putLong(KEY_DEVICE_TOKEN_LAST_DELETED_AT, value).apply()
    }
}
