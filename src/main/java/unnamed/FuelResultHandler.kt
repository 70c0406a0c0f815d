/*
 * Adapts Fuel's three-argument response callback to two plain callbacks. Success calls onSuccess
 * with no data, and failure hands the FuelError to onFailure.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FuelResultHandler(
    private val onSuccess: () -> Unit,
    private val onFailure: (FuelError) -> Unit,
) : (Request, Response, Result<Unit, FuelError>) -> Unit {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<Unit, FuelError>
    ) {
        // Request and response are ignored, and only the result's type decides which callback
        // runs.
        when (result) {
            is Result.Success -> {
                onSuccess()
            }
            is Result.Failure -> {
                onFailure(result.error)
            }
        }
    }
}
