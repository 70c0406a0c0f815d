/*
 * Supplies, on each call, the execution options of the request wrapped by the given
 * SuspendableRequest.
 */
package unnamed

import com.github.kittinunf.fuel.core.RequestExecutionOptions
import com.github.kittinunf.fuel.core.requests.SuspendableRequest

internal class RequestOptionsLambda(
    private val request: SuspendableRequest
) : Function0<RequestExecutionOptions> {
    override fun invoke(): RequestExecutionOptions = request.request.executionOptions
}
