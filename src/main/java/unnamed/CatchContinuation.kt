@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

// catchImpl is internal to kotlinx.coroutines, hence the file-level suppression.
internal suspend fun <T> catchContinuation(flow: Flow<T>, collector: FlowCollector<T>) = flow.catchImpl(collector)
