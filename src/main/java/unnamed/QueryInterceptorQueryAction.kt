package unnamed

import androidx.room.support.QueryInterceptorDatabase

suspend fun QueryInterceptorDatabase.queryAction(query: String, bindArgs: List<Any?>) {
    // Passes the query and its arguments to the interceptor callback unchanged.
    c.onQuery(query, bindArgs)
}
