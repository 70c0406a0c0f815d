/*
 * Runs a scope-extension function on the given input in the current scope and discards its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runSuspendFunction(function: CoroutineScope.(Any?) -> Any?, input: Any?) {
    function(input)
}
