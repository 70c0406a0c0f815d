/*
 * Builds notification settings from a server JSON object, using defaults where keys are missing,
 * and writes them back out with the same keys through toJson. Building an enabled instance also
 * sets a shared preference flag as a side effect.
 */
package com.sendbird.android

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNotEmpty
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.auth.pref.LocalCachePrefs

/**
 * Notification information.
 *
 * @property isEnabled Whether notification is enabled.
 * @property feedChannels Map of feed channels.
 */
class NotificationInfo internal constructor(json: JsonObject) {
    /**
     * Whether notification is enabled. `true` if enabled; `false` otherwise.
     */
    val isEnabled: Boolean = json.getBooleanOrDefault("enabled", false)

    /**
     * Map of feed channels.
     */
    val feedChannels: Map<String, String> = json.getJsonObjectOrDefault("feed_channels", JsonObject()).toStringMap()

    /**
     * Template list token.
     *
     * @suppress
     */
    val templateListToken: String? = json.getStringOrNull("template_list_token")

    /**
     * Time when the notification settings were updated.
     */
    val settingsUpdatedAt: Long = json.getLongOrDefault("settings_updated_at", 0L)

    /**
     * This runs during construction, so every parsed JSON object with enabled true stores the
     * flag. A disabled instance writes nothing and leaves any earlier stored value as it was.
     */
    init {
        if (isEnabled) {
            LocalCachePrefs.putBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS", true)
        }
    }

    /**
     * @suppress
     */
    internal fun hasFeedChannels(): Boolean = feedChannels.isNotEmpty()

    /**
     * @suppress
     */
    fun toJson(): JsonObject = JsonObject().apply {
        // Keys match the ones the constructor reads. If a key is missing on input, its default
        // comes back out, for example enabled false and settings_updated_at 0.
        addProperty("enabled", isEnabled)
        // feed_channels and template_list_token go through helper calls rather than addProperty,
        // so whether they are written depends on those helpers. enabled and settings_updated_at
        // are always written.
        addIfNotEmpty("feed_channels", feedChannels)
        addIfNonNull("template_list_token", templateListToken)
        addProperty("settings_updated_at", settingsUpdatedAt)
    }

    override fun toString(): String {
        return "NotificationInfo(" +
            "isEnabled=$isEnabled, " +
            "feedChannels=$feedChannels, " +
            "templateListToken=$templateListToken, " +
            "settingsUpdatedAt=$settingsUpdatedAt" +
            ")"
    }
}
