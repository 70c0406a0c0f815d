/*
 * Reports one executed query to Room's query callback from a coroutine, passing its SQL text and
 * the program's cached bind arguments. Both are read when the block runs, not when it is built.
 */
package unnamed

import androidx.room.support.QueryInterceptorDatabase
import androidx.room.support.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.CoroutineScope

class QueryLogger(
    private val database: QueryInterceptorDatabase,
    private val query: SupportSQLiteQuery,
    private val program: QueryInterceptorProgram
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        database.queryCallback.onQuery(
            query.sql,
            program.bindArgsCache
        )
    }
}
