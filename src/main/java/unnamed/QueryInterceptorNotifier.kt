/*
 * Suspend block that passes the statement's SQL and the given bound arguments to its query
 * callback's onQuery.
 */
package unnamed

import androidx.room.support.QueryInterceptorStatement
import kotlinx.coroutines.CoroutineScope

internal class QueryInterceptorNotifier(private val statement: QueryInterceptorStatement, private val arguments: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statement.queryCallback.onQuery(statement.sqlStatement, arguments)
    }
}
