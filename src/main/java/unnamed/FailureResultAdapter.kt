/*
 * Adapts a three-argument Fuel failure callback to a Result-based handler, wrapping the FuelError
 * in Result.Failure and passing request and response through unchanged.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FailureResultAdapter(private val handler: (Request, Response, Result<Nothing, FuelError>) -> Unit) :
    (Request, Response, FuelError) -> Unit {
    override operator fun invoke(request: Request, response: Response, error: FuelError) {
        handler.invoke(request, response, Result.Failure(error))
    }
}
