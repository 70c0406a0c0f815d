/*
 * Name of the private SharedPreferences file that DailyRecordStatPrefs opens.
 */
@file:JvmName("DailyRecordStatPrefsKt")

package com.sendbird.android.auth.stat

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val PREFERENCE_FILE_NAME_DAILY_RECORD_STATS = "com.sendbird.sdk.messaging.daily_record_stats_preference"
