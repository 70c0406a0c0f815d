/*
 * Adapts a Fuel request-failure callback to a single-argument callback, ignoring the request and
 * response and keeping only the error.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FuelFailureHandler(
    private val callback: (Result.Failure<Any, FuelError>) -> Unit,
) : (Request, Response, FuelError) -> Unit {

    override fun invoke(request: Request, response: Response, error: FuelError) {
        // The error is wrapped in Result.Failure, so the callback receives the same shape as other
        // Fuel results.
        callback.invoke(Result.Failure(error))
    }
}
