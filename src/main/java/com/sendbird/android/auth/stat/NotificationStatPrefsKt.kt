/*
 * SharedPreferences file name where NotificationStatPrefs keeps its stats and send time.
 */
@file:JvmName("NotificationStatPrefsKt")

package com.sendbird.android.auth.stat

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val PREFERENCE_NOTIFICATION_STAT_FILE_NAME = "com.sendbird.sdk.messaging.realtime_stats_preference"
