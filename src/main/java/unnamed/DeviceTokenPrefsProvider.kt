/*
 * Returns, on each call, the private SharedPreferences file with a fixed name, looked up anew
 * through the held Context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class DeviceTokenPrefsProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = context.getSharedPreferences(
        "com.sendbird.sdk.messaging.device_token_cache_preference", Context.MODE_PRIVATE
    )
}
