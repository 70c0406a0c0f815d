package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor

/**
 * Runs [block] on a connection that is not read-only.
 */
suspend fun <R> RoomDatabase.roomUseConnection(
  block: suspend (Transactor) -> R,
): R = useConnection(false, block)
