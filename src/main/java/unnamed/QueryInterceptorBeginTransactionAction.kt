/*
 * Reports the start of an immediate transaction to the database's query callback, with an empty
 * argument list.
 */
package unnamed

import androidx.room.support.QueryInterceptorDatabase

class QueryInterceptorBeginTransactionAction(private val database: QueryInterceptorDatabase) {
  operator fun invoke() {
    with(database.queryCallback) {
      onQuery("BEGIN IMMEDIATE TRANSACTION", listOf<Any?>())
    }
  }
}
