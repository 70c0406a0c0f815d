/*
 * Supplies a stable stats device id: the stored string when present, otherwise a new random UUID
 * that is saved and returned.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import unnamed.StatsPreferencesProvider
import java.util.UUID

internal class StatPrefs(context: Context) {
    private val preferences = lazy(StatsPreferencesProvider(context))

    internal fun getDeviceId() = preferences.value.getString(
        PREFERENCE_KEY_STAT_DEVICE_ID,
        null
    ) ?: UUID.randomUUID().toString().apply {
        // Saving the new id makes later calls return it instead of another one.
        preferences.value.edit().putString(PREFERENCE_KEY_STAT_DEVICE_ID, this).apply()
    }

    companion object {
        private const val PREFERENCE_KEY_STAT_DEVICE_ID = "PREFERENCE_KEY_STAT_DEVICE_ID"
    }
}
