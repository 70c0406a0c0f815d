/*
 * Coroutine body that passes the stored query string, together with an empty list, to onQuery of
 * the database's c.
 */
package unnamed

import androidx.room.support.QueryInterceptorDatabase

import kotlinx.coroutines.CoroutineScope

class QueryNotifier(
    private val database: QueryInterceptorDatabase,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.c.onQuery(query, emptyList())
    }
}
