/*
 * Runs the block on a Room connection from useConnection, passing true as its first argument, and
 * returns the block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlinx.coroutines.CoroutineScope

class UseConnectionSuspendLambda<R>(
    private val database: RoomDatabase,
    private val block: suspend (Transactor) -> R
) {
    suspend operator fun invoke(scope: CoroutineScope): R = database.useConnection(true, block)
}
