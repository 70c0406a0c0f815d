/*
 * Turns a three-argument Fuel response callback into separate success and failure handlers. A
 * success passes the response paired with the result value. A failure passes only the FuelError to
 * its handler.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FuelResponseHandler(
    private val successHandler: (Pair<Response, Any>) -> Unit,
    private val failureHandler: (FuelError) -> Unit
) : Function3<Request, Response, Result<Any, FuelError>, Unit>
{
    override fun invoke(request: Request, response: Response, result: Result<Any, FuelError>) {
        when (result) {
            is Result.Success -> {
                val data = result.value

                successHandler(Pair(response, data))
            }
            is Result.Failure -> failureHandler(result.error)
        }
    }
}
