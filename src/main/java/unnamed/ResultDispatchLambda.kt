/*
 * Adapts a Fuel response callback to separate success and failure callbacks. The request and
 * response are ignored; a success passes its value, and a failure passes its FuelError.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

@Suppress(names = arrayOf("LocalVariableName"))
internal class ResultDispatchLambda(
    private val _onSuccess: (Any) -> Unit,
    private val _onFailure: (FuelError) -> Unit
) : Function3<Request, Response, Result<Any, FuelError>, Unit> {
  override fun invoke(
    request: Request,
    response: Response,
    result: Result<Any, FuelError>
  ) {
    when(result) {
      is Result.Success -> _onSuccess.invoke(result.value)
      is Result.Failure -> _onFailure.invoke(result.error)
    }
  }
}
