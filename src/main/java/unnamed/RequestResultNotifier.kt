/*
 * Delivers a Fuel request's Result to the holder's callbacks, each of which gets the holder's
 * request and the response. On success the value goes to successCallback. On failure the error is
 * wrapped with the response in a FuelError, passed to Fuel.trace, and handed to failureCallback.
 */
package unnamed

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

class RequestResultNotifier(
    val holder: RequestResponseHandler<*>,
    val result: Result<Any, Exception>,
    val response: Response,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val request = holder.request
        val isSuccess = result is Result.Success
        if (isSuccess) {
            // The callback casts are unchecked, so the stored callbacks must accept a Request, a
            // Response, and then the value or a FuelError.
            val value = (result as Result.Success).value
            (holder.successCallback as Function3<Request, Response, Any?, Unit>).invoke(request, response, value)
            return
        }
        // Result has only Success and Failure, so this throw just closes the check the way an
        // exhaustive when would.
        if (result !is Result.Failure) {
            throw NoWhenBranchMatchedException()
        }
        val error = (result as Result.Failure).error
        val failureCallback = holder.failureCallback
        val fuelError = FuelError.wrap(error, response)
        Fuel.trace(DeserializationFailureLog(fuelError))
        (failureCallback as Function3<Request, Response, FuelError, Unit>).invoke(request, response, fuelError)
    }

}
