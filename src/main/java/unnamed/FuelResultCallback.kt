/*
 * Adapts a one-argument result callback to Fuel's three-argument response handler. It drops the
 * request and response and passes on only the Result, which holds either the value or a FuelError.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FuelResultCallback(private val callback: (Result<Any?, FuelError>) -> Unit) : (Request, Response, Result<Any?, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<Any?, FuelError>) {
        callback.invoke(result)
    }
}
