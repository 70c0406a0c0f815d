/*
 * Initializes Firebase, enables Crashlytics collection and tags crash reports with the session
 * uuid when it is not blank. log and recordException reapply that uuid before each call, so a uuid
 * saved after init still reaches later reports.
 */
package com.weldelin.dabang.lib.core.library

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseApplication {

    private fun setCrashlyticsUser() {
        val uuid = DormeLorSession.uuid
        if (uuid.isNotBlank()) {
            FirebaseCrashlytics.getInstance().setUserId(uuid)
        }
    }

    fun init(context: Context) {
        FirebaseApp.initializeApp(context)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        setCrashlyticsUser()
    }

    @VisibleForTesting
    fun initTesting(context: Context) {
        FirebaseApp.initializeApp(context)
        // Test setup loads the local Remote Config defaults instead of enabling Crashlytics.
        RemoteConfig.dabangConfig.setDefaultsAsync(R.xml.rc_all)
    }

    fun log(msg: String) {
        setCrashlyticsUser()
        FirebaseCrashlytics.getInstance().log(msg)
    }

    fun recordException(e: Throwable) {
        setCrashlyticsUser()
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    fun setFirebaseCustomKey(key: String, value: String) {
        // Custom keys do not refresh the user id.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
