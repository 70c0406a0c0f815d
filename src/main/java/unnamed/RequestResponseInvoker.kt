/*
 * Turns a deserializer into a function that starts a Fuel request. It wraps the success and
 * failure callbacks in a FuelResponseHandler and returns the cancellable request to the caller.
 */
package unnamed

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.core.response

class RequestResponseInvoker(private val deserializable: Deserializable<Any>) : Function3<Request, Function1<Pair<Response, Any?>, Unit>, Function1<Throwable, Unit>, CancellableRequest> {
    override operator fun invoke(request: Request, onSuccess: Function1<Pair<Response, Any?>, Unit>, onFailure: Function1<Throwable, Unit>): CancellableRequest = request.response(this.deserializable, FuelResponseHandler(onSuccess, onFailure))
}
