/*
 * Adapts a Fuel failure for delivery: when invoked, it wraps itself, the response and the error in
 * a TraceFailureCallback and passes that to the request's executionOptions.callback.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

// Hands the failure to the request's callback executor
class FuelErrorCallbackHandler(
  val request: Request,
  val success: Function3<*, *, *, *>
) : Function2<FuelError, Response, Unit> {
  override fun invoke(error: FuelError, response: Response) {
    request.executionOptions.callback(TraceFailureCallback(this, response, error))
  }
}
