/*
 * Builds a failure log message, preferring a FuelError's wrapped exception over the error itself.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError

class RequestFailureMessage(private val error: Throwable) : Function0<String> {
    override fun invoke() = "[RequestTask] on failure ${(error as? FuelError)?.exception ?: error}"
}
