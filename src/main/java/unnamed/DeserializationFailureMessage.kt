/*
 * Builds a failure message that puts the Fuel error's string form after a newline and carriage
 * return.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError

class DeserializationFailureMessage(
    private val error: FuelError
) : Function0<String> {
    override operator fun invoke(): String {
        return "[Deserializable] callback failure: \n\r$error"
    }
}
