/*
 * Wraps the value from a request, response and value callback in Result.Success and passes only
 * that to the callback; request and response are ignored.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FuelSuccessResultHandler(
    private val callback: (Result.Success<Any>) -> Unit,
) : Function3<Request, Response, Any, Unit> {
    override fun invoke(request: Request, response: Response, value: Any) {
        val result = Result.Success(value)
        callback.invoke(result)
    }
}
