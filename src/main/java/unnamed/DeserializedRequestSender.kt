/*
 * Sends a Fuel request that uses a fixed deserializer. Fuel's result is passed to a callback that
 * takes a response-and-result pair. The CancellableRequest that is returned lets the caller cancel
 * the call.
 */
package unnamed

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result

final class DeserializedRequestSender(private final val deserializer: Deserializable<Any>) : (Request, (Pair<Response, Result<Any, FuelError>>) -> Unit) -> CancellableRequest {
    public override fun invoke(receiver: Request, onSuccess: (Pair<Response, Result<Any, FuelError>>) -> Unit): CancellableRequest {
        // The Result in the pair can hold either a value or a FuelError, even though the callback
        // is named onSuccess.
        return receiver.response(this.deserializer, ResponseResultPairMapper(onSuccess))
    }
}
