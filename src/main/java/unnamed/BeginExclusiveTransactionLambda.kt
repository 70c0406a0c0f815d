/*
 * When invoked, reports BEGIN EXCLUSIVE TRANSACTION with an empty argument list to the
 * intercepting database's query callback.
 */
package unnamed

import androidx.room.support.QueryInterceptorDatabase
import kotlinx.coroutines.CoroutineScope

public class BeginExclusiveTransactionLambda(public val database: QueryInterceptorDatabase) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    database.queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList())
  }
}
