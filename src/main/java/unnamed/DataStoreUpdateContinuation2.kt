/*
 * Exposes the store's c() call as a suspending extension on SingleProcessDataStore and returns
 * whatever it yields.
 */
package unnamed

import androidx.datastore.core.SingleProcessDataStore

suspend fun <T> SingleProcessDataStore<T>.DataStoreUpdateContinuation2() = c()
