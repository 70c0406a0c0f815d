package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Passes the response and its result to the callback as a pair.
 *
 * @property callback (Pair<Response, Result<T, FuelError>>) -> Unit
 */
class ResponseResultPairMapper<T : Any>(
    private val callback: (Pair<Response, Result<T, FuelError>>) -> Unit
) : (Request, Response, Result<T, FuelError>) -> Unit {
    /**
     * Request is dropped; only response and result reach the callback.
     */
    override fun invoke(request: Request, response: Response, result: Result<T, FuelError>) {
        callback(Pair(response, result))
    }

}
