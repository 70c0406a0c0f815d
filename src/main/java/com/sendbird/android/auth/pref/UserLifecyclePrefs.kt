/*
 * Provides a user-level preference store in its own private file, opened on a background task
 * scheduled by init. It defines no keys or helpers of its own, so callers use the BasePrefs
 * methods directly. Those methods return null or skip writes until the task has run.
 */
package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.submitOnce

internal object UserLifecyclePrefs: BasePrefs {
    override val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.user_lifecycle_preference"

    // Stays null until the asynchronous init has run.
    internal var preferences: SharedPreferences? = null
    @Synchronized override fun getPreferences(): SharedPreferences? {
        return preferences
    }

    @Synchronized
    override fun init(context: Context): Boolean {
        // Once the file is set, no further open is scheduled.
        if (preferences != null) {
            return true
        }
        NamedExecutors.submitOnce("ulcp_init") {
            // This locks the same monitor as getPreferences, and the null check is repeated inside
            // it, so an open file is never replaced.
            synchronized(UserLifecyclePrefs) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
                }
            }
        }

        // This is true even before the file is open.
        return true
    }
}
