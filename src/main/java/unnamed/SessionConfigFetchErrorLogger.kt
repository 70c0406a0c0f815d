/*
 * Logs a remote config fetch failure message at error level.
 */
package unnamed

import android.util.Log

class SessionConfigFetchErrorLogger : suspend (String) -> Unit {
    override suspend fun invoke(error: String) {
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: $error")
    }
}
