/*
 * Suspends while the remote settings run their update.
 */
package unnamed

import com.google.firebase.sessions.settings.RemoteSettings

internal suspend fun RemoteSettings.resumeUpdateSettings() {
    updateSettings()
}
