@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.SingleProcessDataStore

import kotlin.coroutines.CoroutineContext

// SingleProcessDataStore and its transformAndWrite are not public, hence the file-level suppression.
internal suspend fun <T> transformAndWriteContinuation(processStore: SingleProcessDataStore<T>, transform: suspend (t: T) -> T, callerContext: CoroutineContext) = processStore.transformAndWrite(transform, callerContext)
