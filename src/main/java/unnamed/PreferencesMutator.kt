/*
 * Turns the current preferences into mutable ones, runs the suspend transform on them and returns
 * the result.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferencesMutator(
    val transform: suspend MutablePreferences.() -> Unit
) {
    suspend fun mutate(current: Preferences): MutablePreferences = current.toMutablePreferences().also { transform(it) }
}
