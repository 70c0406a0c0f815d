package unnamed

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Cases 0, 3, 5 and 9 moved out of SessionRefreshedTask.kt, verbatim: they are internals of
 * outside libraries (Firebase Remote Config's ConfigStorageClient read and RemoteConfigComponent
 * lookup, the Facebook SDK's initialize step, which reads FacebookSdk's private members, and the
 * deletion of a Firebase installation, which reads FirebaseInstallations' private members). No app
 * or in-tree SDK code constructs them. This file stays out of the build.
 */
class SessionRefreshedTaskLibraryInternals(
  private val target: Any,
  private val taskId: Int
) : Callable<Any> {
  @Throws(FirebaseInstallationsException::class, IOException::class)
  override fun call(): Any? {
    when (taskId) {
        0 -> {
            return (target as ConfigStorageClient).read()
        }
        3 -> {
            val initializeCallback = target as FacebookSdk.InitializeCallback?
            AccessTokenManager.getInstance().loadCurrentAccessToken()
            ProfileManager.getInstance().loadCurrentProfile()
            // A profile is fetched only when a token is active and no profile is loaded yet.
            if (AccessToken.isCurrentAccessTokenActive() &&
                Profile.getCurrentProfile() == null
            ) {
                Profile.fetchProfileForCurrentAccessToken()
            }
            // The callback may be null; when present it runs after the token and profile load,
            // before app event logging starts.
            initializeCallback?.onInitialized()
            AppEventsLogger.Companion.initializeLib(
                FacebookSdk.getApplicationContext(),
                FacebookSdk.c
            )
            UserSettingsManager.logIfAutoAppLinkEnabled()
            AppEventsLogger.Companion
                .newLogger(FacebookSdk.getApplicationContext().applicationContext).flush()
            return null
        }
        5 -> {
            val firebaseInstallations = target as FirebaseInstallations
            val f = firebaseInstallations.a
            firebaseInstallations.j(null)
            val persistedInstallationEntry = firebaseInstallations.d()
            // Only a registered entry is deleted on the server; an unregistered one is just reset
            // locally.
            if (persistedInstallationEntry.isRegistered()) {
                firebaseInstallations.b.deleteFirebaseInstallation(
                    f.options.apiKey,
                    persistedInstallationEntry.getFirebaseInstallationId(),
                    f.options.projectId,
                    persistedInstallationEntry.getRefreshToken()
                )
            }
            // In both cases the entry is stored again without a generated FID.
            firebaseInstallations.e(persistedInstallationEntry.withNoGeneratedFid())
            return null
        }
        9 -> {
            return (target as RemoteConfigComponent).get("firebase")
        }
        else -> Unit
    }
    return Unit
  }

}
