/*
 * Returns the private shared preferences file for the messaging keystore, fetched from the context
 * on every call.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class KeystorePreferencesProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences("com.sendbird.sdk.messaging.keystore", Context.MODE_PRIVATE)
    }
}
