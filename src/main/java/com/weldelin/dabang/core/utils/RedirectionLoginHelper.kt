/*
 * Decides from DormeLorSession state and the launching intent whether the hosting activity may
 * stay open. When it may not, another screen is launched by class path and the current activity is
 * finished.
 */
package com.weldelin.dabang.core.utils

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class RedirectionLoginHelper(
    context: AppCompatActivity,
    intent: Intent
) {

    private val activity = context
    private val intent = intent

    /**
     * The checks run in order. An unregistered device goes to the splash screen even when the
     * profile-preview flag is set, and a logged-in user is sent to the main screen before the
     * owner check. Only the preview flag or an owner login returns true.
     */
    fun isLogin(): Boolean {
        val fromProfilePreview = intent.getBooleanExtra("is_profile_preview", false)
        if (!DormeLorSession.isDeviceRegistered) {
            openSplashScreenActivity()
            return false
        } else {
            if (fromProfilePreview) {
                return true
            }

            if (DormeLorSession.isLoggedInUser) {
                openMainActivity()
                return false
            }

            if (DormeLorSession.isLoggedInOwner) {
                return true
            }

            openOwnerLoginActivity()
            return false
        }
    }

    fun openMainActivity() {
        activity.launchReflectionActivity(
            fullPath = "com.weldelin.dabang.ui.activities.MainActivity",
            finish = true
        )
    }

    fun openSplashScreenActivity() {
        activity.launchReflectionActivity(
            fullPath = "com.weldelin.dabang.SplashActivity",
            finish = true,
            uriData = intent.data
        )
    }

    fun openOwnerLoginActivity() {
        val extras = hashMapOf<String, String>().apply {
            // When the intent has no data, toString on the null value stores the text "null".
            put("extra_scheme_from_whatsapp", intent.data.toString())
        }
        activity.launchReflectionActivity(
            fullPath = "com.weldelin.dabang.LoginOwnerActivity",
            extras = extras,
            finish = true
        )
    }

}
