/*
 * Runs a block inside a Room transaction and resumes a waiting continuation with the block's
 * result. The transaction context is built from the caller's dispatcher.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.createTransactionContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor

internal suspend fun <T : Any?> CoroutineScope.runInRoomTransaction(
    database: RoomDatabase,
    continuation: CancellableContinuation<T>,
    transactionBlock: suspend CoroutineScope.() -> T
) {
    val context = coroutineContext
    // Throws if the scope's context has no ContinuationInterceptor, because
    // createTransactionContext needs one.
    val interceptor = context[ContinuationInterceptor.Key]!!
    val transactionContext = database.createTransactionContext(interceptor)
    val result = withContext(transactionContext, transactionBlock)
    // This line is reached only on success; if the block throws, withContext rethrows and the
    // continuation is not resumed here.
    continuation.resumeWith(Result.success(result))
}
