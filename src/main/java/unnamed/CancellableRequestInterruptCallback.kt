/*
 * When invoked, returns the executor's current interruptCallback, read at call time rather than at
 * construction.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.CancellableRequest

class CancellableRequestInterruptCallback(private val request: CancellableRequest) : () -> ((Request) -> Unit) {
    override fun invoke(): (Request) -> Unit {
        return request.executor.interruptCallback
    }
}
