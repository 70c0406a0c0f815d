/*
 * Name of the private SharedPreferences file that DefaultStatPrefs opens.
 */
@file:JvmName("DefaultStatPrefsKt")

package com.sendbird.android.auth.stat

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val PREFERENCE_FILE_NAME_STATS = "com.sendbird.sdk.messaging.default_stats_preference"
