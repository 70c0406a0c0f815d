/*
 * Suspend block that calls onQuery on the statement's d field, passing its b field and the
 * captured bind arguments; the coroutine scope is not used.
 */
package unnamed

import androidx.room.support.QueryInterceptorStatement
import kotlinx.coroutines.CoroutineScope

class QueryInterceptorNotifyCoroutine(
    val statement: QueryInterceptorStatement,
    val bindArgs: List<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val statement = this.statement
        statement.d.onQuery(statement.b, bindArgs)
    }
}
