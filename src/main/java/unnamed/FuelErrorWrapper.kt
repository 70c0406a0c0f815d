/*
 * Wraps an exception into a FuelError with a response taken from a captured result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FuelErrorWrapper(
    private val result: Result<*, *>
) : Function1<Exception, FuelError> {
    
    override fun invoke(exception: Exception): FuelError {
        // A success contributes its value, while a failure falls back to Response.error().
        val response = when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Response.error()
        }

        // A success holding anything but a Response throws ClassCastException here.
        return FuelError.wrap(exception, response as Response)
    }
}
