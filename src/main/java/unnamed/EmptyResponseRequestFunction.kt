/*
 * Starts a Fuel request whose response body is handled by EmptyDeserializer, with both callbacks
 * passed to FuelResultHandler as the response handler. It returns the CancellableRequest that Fuel
 * gives back.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.deserializers.EmptyDeserializer
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.core.response

object EmptyResponseRequestFunction : (Request, () -> Unit, (Throwable) -> Unit) -> CancellableRequest {
    override operator fun invoke(
        request: Request,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    ): CancellableRequest = request.response(EmptyDeserializer, FuelResultHandler(onComplete, onError))
}
