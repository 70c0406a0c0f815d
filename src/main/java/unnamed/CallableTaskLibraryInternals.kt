package unnamed

import android.location.LocationManager
import androidx.core.location.d
import com.facebook.internal.LockOnGetVariable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.concurrent.Callable

/**
 * Cases 7, 10, 13 and 14 moved out of CallableTask.kt: they are other libraries' internals (Firebase Remote
 * Config's config cache write and settings update, an androidx.core location GPS-status listener registration,
 * Facebook's LockOnGetVariable initialisation), types the tree does not hold, and no app or in-tree SDK code
 * constructs them. This file stays out of the build.
 */
class CallableTaskLibraryInternals(
    private val caseIndex: Int,
    val target: Any?,
    val argument: Any?
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        return when (caseIndex) {
            7 -> {
                val configCacheClient = target as ConfigCacheClient
                val configContainer = argument as ConfigContainer
                configCacheClient.b.write(configContainer)
            }
            10 -> {
                val firebaseRemoteConfig = target as FirebaseRemoteConfig
                val settings = argument as FirebaseRemoteConfigSettings
                firebaseRemoteConfig.i.setConfigSettings(settings)
                null
            }
            13 -> {
                val locationManager = target as LocationManager
                val gpsCallback = argument as d
                locationManager.addGpsStatusListener(gpsCallback)
            }
            14 -> {
                val lockOnGetVariable = target as LockOnGetVariable<Any?>
                val callable = argument as Callable<Any?>
                // The countDown sits in finally, so threads waiting on b are released even when
                // the callable throws. In that case a is left unset.
                try {
                    lockOnGetVariable.a = callable.call()
                } finally {
                    lockOnGetVariable.b?.countDown()
                }
                null
            }
            else -> Unit
        }
    }
}
