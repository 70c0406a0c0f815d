/*
 * Suspend block that passes the BEGIN EXCLUSIVE TRANSACTION statement, with an empty argument
 * list, to onQuery on the database's c.
 */
package unnamed

import androidx.room.support.QueryInterceptorDatabase
import kotlinx.coroutines.CoroutineScope

class BeginExclusiveTransaction(@JvmField val database: QueryInterceptorDatabase) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      database.c.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList())
   }
}
