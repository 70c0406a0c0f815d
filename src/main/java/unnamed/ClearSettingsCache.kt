/*
 * Calls removeConfigs on the object that settings.a() returns.
 */
package unnamed

import com.google.firebase.sessions.settings.RemoteSettings

suspend fun ClearSettingsCache(settings: RemoteSettings) {
    val cache = settings.a()
    cache.removeConfigs()
}
