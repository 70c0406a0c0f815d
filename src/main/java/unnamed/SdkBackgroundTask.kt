/*
 * Runnable that performs one of two SDK actions chosen by type: 0 writes the key-value pair into
 * the user data shared preferences, and any other type calls the click listener companion's a with
 * the pair and an empty float array.
 */
package unnamed

import com.facebook.appevents.UserDataStore
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class SdkBackgroundTask(val key: String, val value: String, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Stores the value in the user data preferences, guarded by the crash shield
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        if (!UserDataStore.b.get()) {
                            UserDataStore.b()
                        }
                        UserDataStore.sharedPreferences.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        // Any throwable goes to the crash shield handler instead of escaping
                        // run(), so the executing thread is not ended by it.
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            else -> {
                val emptyValues: FloatArray = FloatArray(0)
                ViewOnClickListener.Companion.a(key, value, emptyValues)
            }
        }
    }
}
