/*
 * Builds a log line on demand: a fixed deserialization failure prefix, a newline and carriage
 * return, then the error's string form.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError

class DeserializationFailureLog(val error: FuelError)
        : Function0<String> {
    override fun invoke(): String {
        return "[Deserializable] unfold failure: \n\r" + error
    }
}
