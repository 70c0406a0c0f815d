/*
 * Clears every preference entry, then passes the emptied preferences to the settings cache's
 * session configs.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import com.google.firebase.sessions.settings.SettingsCache

fun resetSessionConfig(
    prefs: MutablePreferences,
    settingsCache: SettingsCache,
) {
    prefs.clear()
    settingsCache.updateSessionConfigs(prefs)
}
