/*
 * Runs one Room database step chosen by mode, returning Unit or, for mode 1, the created open
 * helper.
 */
package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase

class RoomDatabaseCallback(
  private val database: RoomDatabase,
  private val mode: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any {
    return when(mode) {
      0 -> {
        database.openHelper.writableDatabase.endTransaction()
        // Versions refresh only once the outermost transaction has ended.
        if (!database.inTransaction()) {
          database.invalidationTracker.refreshVersionsAsync()
        }
        Unit
      }
      1 -> database.createOpenHelper(p1 as DatabaseConfiguration)
      else -> {
        database.a()
        Unit
      }
    }
  }
}
