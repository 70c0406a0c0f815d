/*
 * A suspending block that passes the statement's SQL text and the captured bind arguments to its
 * query callback. The coroutine scope parameter is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.room.support.QueryInterceptorStatement
import kotlinx.coroutines.CoroutineScope

class QueryNotifySuspendLambda(
    @JvmField val statement: QueryInterceptorStatement,
    @JvmField val bindArgs: List<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        statement.queryCallback.onQuery(statement.sqlStatement, bindArgs)
    }
}
