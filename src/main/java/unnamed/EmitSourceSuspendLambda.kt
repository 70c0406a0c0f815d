/*
 * A suspending callable that makes the LiveData scope's target emit from the given source,
 * returning the DisposableHandle that emitSource produces.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScopeImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

class EmitSourceSuspendLambda(
    private val liveDataScope: LiveDataScopeImpl<Any?>,
    private val source: LiveData<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope): DisposableHandle = liveDataScope.target.emitSource(source)
}
