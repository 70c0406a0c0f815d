/*
 * Stores the captured session id under SESSION_ID, replacing any earlier value; it is suspend to
 * fit a DataStore edit transform.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

internal class SessionIdPreferenceUpdater(
    
    private val sessionId: String
) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.SESSION_ID] = sessionId
    }

}
