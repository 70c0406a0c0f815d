/*
 * Helpers for Room auto-migration specs: runPostMigrate calls the spec's post-migrate hook only on
 * support-backed connections, and checkDatabase does nothing.
 */
package unnamed

import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

object AutoMigrationHelper {
    @JvmStatic
    fun runPostMigrate(
        spec: AutoMigrationSpec,
        connection: SQLiteConnection,
    ) {
        // Other SQLiteConnection types skip the hook, because onPostMigrate needs a
        // SupportSQLiteDatabase.
        if (connection is SupportSQLiteConnection) {
            spec.onPostMigrate(connection.db)
        }
    }

    @JvmStatic
    fun checkDatabase(
        spec: AutoMigrationSpec,
        db: SupportSQLiteDatabase,
    ) {
        // No action by default
    }
}
