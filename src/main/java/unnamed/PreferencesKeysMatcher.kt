package unnamed

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences

/**
 * Tells whether any of [keys] is missing from [Preferences]; always true for [MIGRATE_ALL_KEYS].
 *
 * @param keys Set of String keys to check in [Preferences]
 */
class PreferencesKeysMatcher(@JvmField val keys: Set<String>) :
    suspend (Preferences) -> Boolean {

  /**
   * Keys are compared by name, so a stored key counts as present whatever its value type.
   */
  override suspend fun invoke(preferences: Preferences): Boolean {
    val keyNames = preferences.asMap().keys.map { it2 -> it2.name }
    // This is an identity check, so only the MIGRATE_ALL_KEYS instance itself takes this branch,
    // not an equal set.
    return if (keys === MIGRATE_ALL_KEYS) {
      true
    } else {
      // An empty set never requests migration.
      if (keys.isEmpty()) {
        false
      } else {
        // Example: keys {"a","b"} with only "a" stored gives true.
        keys.any { !keyNames.contains(it) }
      }
    }
  }
}
