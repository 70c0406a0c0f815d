/*
 * Each invocation returns the private SharedPreferences for realtime stats, so callers can pass it
 * around as a lazy function.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

internal class RealtimeStatsPreferencesProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        context.getSharedPreferences("com.sendbird.sdk.messaging.realtime_stats_preference", Context.MODE_PRIVATE)
}
