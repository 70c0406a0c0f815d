/*
 * Returns the executor's interrupt callback, read when invoked rather than when the provider is
 * built.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.SuspendableRequest

class InterruptCallbackProvider(val request: SuspendableRequest) :
    Function0<(Request) -> Unit> {
    override fun invoke(): (Request) -> Unit = request.executor.interruptCallback
}
