/*
 * Opens a private SharedPreferences file for daily record statistics on each invocation, using the
 * context held from construction.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

internal class DailyRecordPrefsProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        context.getSharedPreferences(
            "com.sendbird.sdk.messaging.daily_record_stats_preference",
            Context.MODE_PRIVATE
        )
}
