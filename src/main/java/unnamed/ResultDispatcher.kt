/*
 * Routes a Fuel request result to one of two handlers: a success gets the request, response and
 * value bundled in a Triple, and a failure gets only the FuelError.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class ResultDispatcher(
    private val successHandler: (Triple<Request, Response, Any?>) -> Unit,
    private val failureHandler: (FuelError) -> Unit,
) : Function3<Request, Response, Result<Any, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<Any, FuelError>) {
        // A Result is either Success or Failure, so exactly one handler runs per call.
        when (result) {
            is Result.Success -> {
                successHandler(Triple(request, response, result.value))
            }

            is Result.Failure -> {
                failureHandler(result.error)
            }
        }
    }
}
