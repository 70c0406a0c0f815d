/*
 * Ignores the given coroutine scope and always reports true to the stored callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BooleanCallbackSuspend(val callback: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(true)
    }
}
