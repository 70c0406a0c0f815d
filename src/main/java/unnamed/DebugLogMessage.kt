/*
 * Formats a log line lazily. For example, tag T, key k and value 5 give "T [ k = 5 ]".
 */
package unnamed

class DebugLogMessage(
    private val value: Any?,
    private val tag: String,
    private val key: String
) : () -> String {
    override fun invoke() = "$tag [ $key = $value ]"
}
