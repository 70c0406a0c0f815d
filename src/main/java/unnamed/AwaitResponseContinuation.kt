/*
 * Suspends until the Fuel request completes, then returns the request, its response and the body
 * decoded by the given deserializable.
 */
package unnamed

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.awaitResponse

suspend fun <T : Any> awaitRequestResponse(
    request: Request,
    deserializable: Deserializable<T>,
): Triple<Request, Response, T> {
    return request.awaitResponse(deserializable)
}
