/*
 * Adapts a three-argument Fuel response handler to a callback that takes one Triple, packing
 * request, response and result in that order and passing it on.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

internal class ResponseTripleCallback(
    private val callback: (Triple<Request, Response, Result<Any, FuelError>>) -> Unit
) : Function3<Request, Response, Result<Any, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<Any, FuelError>) {
        Triple(request, response, result).let {
            callback(it)
        }
    }
}
