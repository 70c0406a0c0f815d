/*
 * Suspends on the database's connection manager and runs the l block, built from this database,
 * the flag and the table names, over a connection requested with false.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.l
import kotlinx.coroutines.CoroutineScope

class RoomConnectionRunner(
    val database: RoomDatabase,
    val flag: Boolean,
    val tableNames: Array<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.connectionManager.useConnection(false, l(database, flag, tableNames, null))
    }
}
