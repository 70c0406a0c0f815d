/*
 * Adapts a Fuel success callback of request, response and value into a Handler, passing only the
 * value.
 */
package unnamed

import com.github.kittinunf.fuel.core.Handler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

class RequestSuccessHandler(
    private val handler: Handler<Any>
) : Function3<Request, Response, Any, Unit> {
    override fun invoke(request: Request, response: Response, value: Any) {
        handler.success(value)
    }
}
