/*
 * Suspending extension that awaits updateSettings on the receiving SessionsSettings.
 */
package unnamed

import com.google.firebase.sessions.settings.SessionsSettings

public suspend fun SessionsSettings.UpdateSettingsContinuation(): Unit = updateSettings()
