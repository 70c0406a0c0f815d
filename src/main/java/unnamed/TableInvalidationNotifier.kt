package unnamed

import androidx.room.MultiInstanceInvalidationClient

/**
 * Turns the table names into a set, so duplicates are dropped, passes that set to client.h.emit,
 * and then notifies the invalidation tracker's observers of the same tables.
 */
suspend fun TableInvalidationNotifier(tableNames: Array<String>, client: MultiInstanceInvalidationClient) {
  val tables = tableNames.toSet()
  client.h.emit(tables)
  client.invalidationTracker.notifyObserversByTableNames(tables)
  return Unit
}
