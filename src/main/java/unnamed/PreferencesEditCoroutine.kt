/*
 * Adapts a suspend block that receives Preferences into a transform that runs the block, freezes
 * the result, then returns it.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferencesEditCoroutine(private val block: suspend Preferences.() -> Preferences) :
    suspend (Preferences) -> Preferences {
    override suspend fun invoke(mutablePreferences: Preferences): Preferences {
        // The cast on the next line throws ClassCastException if the block returns a Preferences
        // object that is not MutablePreferences.
        val preferences = mutablePreferences.block()
        (preferences as MutablePreferences).freeze()
        return preferences
    }
}
