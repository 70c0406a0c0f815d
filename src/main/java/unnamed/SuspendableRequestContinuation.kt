/*
 * Wraps a Fuel SuspendableRequest so its result can be awaited from a coroutine.
 */
package unnamed

import com.github.kittinunf.fuel.core.requests.SuspendableRequest

class SuspendableRequestContinuation(private val suspendableRequest: SuspendableRequest) {

    suspend fun awaitResult() = suspendableRequest.awaitResult()
}
