package unnamed

import androidx.room.support.QueryInterceptorDatabase

/**
 * Forwards the query text and its bind arguments unchanged to the database's query callback.
 */
internal suspend fun QueryNotifyCoroutine(
    database: QueryInterceptorDatabase,
    query: String,
    bindArgs: List<Any?>,
) {
    database.queryCallback.onQuery(query, bindArgs)
}
