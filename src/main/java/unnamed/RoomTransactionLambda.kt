package unnamed

import androidx.room.RoomDatabase

/**
 * Wraps a suspending block so that it runs inside a single Room transaction.
 */
class RoomTransactionLambda(
    val db: RoomDatabase,
    val block: suspend () -> Any?
) : suspend () -> Any? {

    // Runs the block inside a database transaction, ending it whether or not the block succeeds.
    override suspend fun invoke(): Any? {
        db.beginTransaction()
        try {
            val result = block()
            // The transaction is marked successful only when the block returns; if it throws,
            // ending the transaction rolls it back.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
