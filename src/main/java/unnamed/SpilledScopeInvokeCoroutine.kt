/*
 * Runs the stored suspend block with the given scope as its receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SpilledScopeInvokeCoroutine(
    val block: suspend CoroutineScope.() -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = scope.block()
}
