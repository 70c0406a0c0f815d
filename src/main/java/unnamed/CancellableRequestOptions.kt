/*
 * Supplies the execution options of the request inside the given cancellable request, reading them
 * fresh on each call rather than capturing them once.
 */
package unnamed

import com.github.kittinunf.fuel.core.RequestExecutionOptions
import com.github.kittinunf.fuel.core.requests.CancellableRequest

class CancellableRequestOptions(private val request: CancellableRequest): () -> RequestExecutionOptions {
    override fun invoke(): RequestExecutionOptions {
        return request.request.executionOptions
    }
}
