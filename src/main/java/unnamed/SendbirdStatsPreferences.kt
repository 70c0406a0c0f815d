/*
 * Opens, on each call, the fixed-name shared preferences file in private mode (0) using the given
 * context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SendbirdStatsPreferences(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        context.getSharedPreferences("com.sendbird.sdk.messaging.default_stats_preference", 0)
}
