/*
 * Opens the private shared-preferences file for messaging stats each time it is invoked. The name
 * is fixed, so every call returns the same file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class StatsPreferencesProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences(
            "com.sendbird.sdk.messaging.stats_info_preference",
            Context.MODE_PRIVATE
        )
    }
}
