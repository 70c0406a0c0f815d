/*
 * Invoking this object suspends on the wrapped Fuel request's await call.
 */
package unnamed

import com.github.kittinunf.fuel.core.requests.SuspendableRequest

class SuspendableRequestContinuation3(private val request: SuspendableRequest) {
    suspend operator fun invoke() = request.await()
}
