/*
 * Turns a Fuel failure callback into a call on a Handler.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Handler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

internal class RequestFailureHandlerLambda(private val handler: Handler<*>) : Function3<Request, Response, FuelError, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        error: FuelError,
    ) {
        // The request and response are ignored, and only the FuelError reaches the handler.
        handler.failure(error)
    }
}
