/*
 * Suspending body that ignores its scope and calls the statement's d.onQuery with statement.b and
 * the captured argument list.
 */
package unnamed

import androidx.room.support.QueryInterceptorStatement
import kotlinx.coroutines.CoroutineScope

class QueryInterceptorCoroutine(
    private val statement: QueryInterceptorStatement,
    private val queries: List<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statement.d.onQuery(statement.b, queries)
    }
}
