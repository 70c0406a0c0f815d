/*
 * Builds a new SettingsCache, backed by the captured preferences DataStore, on every invocation.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.settings.SettingsCache

class SettingsCacheFactory(val store: DataStore<Preferences>) : () -> SettingsCache {
    override fun invoke(): SettingsCache = SettingsCache(store)
}
