/*
 * Asks the SharedPreferences migration whether the current data still needs migrating.
 */
package unnamed

import androidx.datastore.migrations.SharedPreferencesMigration

suspend fun <T> checkMigration(
    migration: SharedPreferencesMigration<T>,
    currentData: T,
): Boolean {
    return migration.shouldMigrate(currentData)
}
