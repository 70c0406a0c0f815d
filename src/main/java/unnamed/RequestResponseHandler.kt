/*
 * Processes a Fuel response: deserialization runs inside Result.of, so a thrown error becomes a
 * failure result instead of escaping, and that result is then passed with the response to the
 * request's execution callback for delivery.
 */
package unnamed

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import kotlin.jvm.internal.Lambda

class RequestResponseHandler<T : Any>(
    val request: Request, val deserializer: Deserializable<T>,
    val successCallback: (Request, Response, T) -> Unit,
    val failureCallback: (Request, Response, FuelError) -> Unit
) : Lambda<Unit>(1), (Response) -> Unit {
    override fun invoke(response: Response) {
        val result = Result.of(DeserializeResponseLambda(this, response))
        request.executionOptions.callback(DeliverResultLambda(this, result, response))
    }
}
