/*
 * When invoked in a coroutine, passes the SQL text "END TRANSACTION" and an empty argument list to
 * onQuery on database.c.
 */
package unnamed

import androidx.room.support.QueryInterceptorDatabase
import kotlinx.coroutines.CoroutineScope

internal class EndTransactionAction (
        private val database: QueryInterceptorDatabase,
    ) {
        suspend operator fun invoke (scope: CoroutineScope) {
            database.c.onQuery(
                "END TRANSACTION",
                emptyList()
            )
        }
    }
