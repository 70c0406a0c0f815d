/*
 * Builds a log line marking the start of bundle extras, led by the given prefix.
 */
package unnamed

class BundleExtrasHeaderLog(private val prefix: String) : () -> String {
    override fun invoke(): String {
        return with(prefix) {
            "$this ------Start of bundle extras------"
        }
    }
}
