/*
 * Coroutine body that passes the captured query, with an empty list of bind arguments, to the
 * intercepting database's query callback.
 */
package unnamed

import androidx.room.support.QueryInterceptorDatabase
import kotlinx.coroutines.CoroutineScope

internal class RoomQueryNotifier(
    private val database: QueryInterceptorDatabase,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.queryCallback.onQuery(query, emptyList())
    }
}
