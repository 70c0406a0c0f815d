/*
 * Runs the suspending block with the given d as its argument and returns the block's result.
 */
package unnamed

import androidx.room.coroutines.d

internal suspend fun <R> CoroutineRunnerLambda(transactor: d, block: suspend (d) -> R): R {
    return block.invoke(transactor)
}
