/*
 * Configures and starts the Facebook SDK with an app id and a client token that differ between
 * debug and release builds. buildClientTokenUrl fetches the token, records in FacebookSession
 * whether the debug or production setup has one, and returns the built string that initSdk hands
 * to the SDK. A failed sdkInitialize triggers one retry after a Remote Config fetch.
 * validateToInitialized re-runs the setup whenever the SDK or the session flags show it is not
 * ready, then runs the caller's action.
 */
package com.weldelin.dabang.lib.core.library

import android.annotation.SuppressLint
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.login.LoginManager
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.application.DabangStringBuilder
import com.weldelin.dabang.lib.sharedpref.core.FacebookSession
import com.weldelin.dabang.secure.key.KeyAuthorization

object FacebookApplication {

    /**
     * Set while a retry is pending so that a failure during the retry does not schedule another;
     * cleared in finally whatever the retry's outcome.
     */
    private var isRetryingInit = false

    private fun buildClientTokenUrl(): String? {
        val isDebugging = ApplicationProvider.isDebugMode
        val clientToken = if (!isDebugging) RemoteConfig.getString("facebook_client_token") else KeyAuthorization.facebookDevClientToken()

        // A blank token leaves the flag as it was; only a failure below clears it.
        if (clientToken.trim().isNotEmpty()) {
            if (!isDebugging) {
                FacebookSession.isFacebookProdInitialized = true
            } else FacebookSession.isFacebookDebugInitialized = true
        }

        return try {
            val facebookUrl = DabangStringBuilder().de(Constants.stringPhotUrl(), clientToken).replace("\u0010", "")
            facebookUrl
        } catch (e: Exception) {
            if (!isDebugging) {
                FacebookSession.isFacebookProdInitialized = false
            } else FacebookSession.isFacebookDebugInitialized = false
            null
        }
    }

    private fun getFacebookAppId(): String {
        return if (ApplicationProvider.isDebugMode) KeyAuthorization.facebookDevAppId()
        else KeyAuthorization.facebookAppId()
    }

    @SuppressLint("RestrictedApi")
    fun initSdk() {
        if (ApplicationProvider.isRunningOnTestEnvironment) return

        val clientToken = buildClientTokenUrl()?.trim()

        if (clientToken.isNullOrEmpty()) return

        // Development builds turn on SDK debug mode and app-event logging, and other builds turn
        // both off. Request and Graph API logging is added in every case.
        if (ApplicationProvider.isDevelopmentFlavour) {
            FacebookSdk.setApplicationId(getFacebookAppId())
            FacebookSdk.setClientToken(clientToken)
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        } else {
            FacebookSdk.setApplicationId(getFacebookAppId())
            FacebookSdk.setClientToken(clientToken)
            FacebookSdk.setIsDebugEnabled(false)
            FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }

        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.GRAPH_API_DEBUG_INFO)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.GRAPH_API_DEBUG_WARNING)

        try {
            FacebookSdk.sdkInitialize(ApplicationProvider.context)
        } catch (e: Exception) {
            if (isRetryingInit) return
            isRetryingInit = true
            // The fetch callback runs on success or failure, so the retry happens even when the
            // fetch fails.
            RemoteConfig.loadRemoteConfig {
                try {
                    initSdk()
                } finally {
                    isRetryingInit = false
                }
            }
            return
        }
        // Reached only after sdkInitialize succeeded.
        CodelessManager.disable()
    }

    fun setClientToken() {
        if (ApplicationProvider.isRunningOnTestEnvironment) return

        val clientToken = buildClientTokenUrl() ?: return

        if (clientToken.isNotEmpty()) FacebookSdk.setClientToken(buildClientTokenUrl())
    }

    @SuppressLint("RestrictedApi")
    fun fetchFbDeferredLink() {
        if (ApplicationProvider.isRunningOnTestEnvironment) return

        validateToInitialized {
        }
    }

    fun logoutFacebook() {
        // Any logout error is dropped.
        try {
            LoginManager.Companion.getInstance().logOut()
        } catch (ignored: Exception) { }
    }

    fun validateToInitialized(action: () -> Unit) {
        // The action runs whether or not setup succeeded, since initSdk can return early without
        // initializing.
        if (!FacebookSdk.isFullyInitialized() ||
            !FacebookSession.isFacebookProdInitialized ||
            (ApplicationProvider.isDevelopmentFlavour && !FacebookSession.isFacebookDebugInitialized)
        ) {
            initSdk()
            FacebookSdk.fullyInitialize()
        }
        action.invoke()
    }
}
