/*
 * Collects a flow into this LiveData scope, passing each value to an emitter built on the scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LiveDataScope<T>.FlowLiveDataCollector(flow: Flow<T>) {
    val emitter = LiveDataEmitter(this)
    flow.collect(emitter)
}
