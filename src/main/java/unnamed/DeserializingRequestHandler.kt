/*
 * Adapts a request and a result callback into a Fuel response call: invoke passes the stored
 * deserializer and wraps the callback in FuelResultCallback, returning the cancellable request so
 * the caller can stop it.
 */
package unnamed

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result

internal class DeserializingRequestHandler(private val deserializable: Deserializable<Any>) : Function2<Request, (Result<Any, FuelError>) -> Unit, CancellableRequest> {
    override fun invoke(request: Request, handler: (Result<Any, FuelError>) -> Unit): CancellableRequest {
        return request.response(this.deserializable, FuelResultCallback(handler))
    }

}
