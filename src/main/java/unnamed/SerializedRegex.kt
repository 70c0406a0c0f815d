/*
 * Serialized form of a regex. On deserialization it is replaced with a Regex compiled from pattern
 * and option flags.
 */
package unnamed

import java.io.Serializable
import java.util.regex.Pattern

class SerializedRegex(
    private val pattern: String,
    private val option: Int
) : Serializable {
    private fun readResolve(): Any = Pattern.compile(pattern, option).toRegex()
}
