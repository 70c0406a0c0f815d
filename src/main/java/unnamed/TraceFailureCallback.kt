/*
 * Writes the Fuel error's text to Fuel's trace, then hands the parent's request, the captured
 * response and the error to the parent's callback function.
 */
package unnamed

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

class TraceFailureCallback(
  val parent: FuelErrorCallbackHandler,
  val response: Response,
  val error: FuelError,
) : () -> Unit {
  override fun invoke() {
    Fuel.trace { error.toString() }
    parent.function(
      parent.request,
      response,
      error,
    )
  }
}
