/*
 * Supplies a log line ending a bundle-extras dump; a null tag prints as "null".
 */
package unnamed

class BundleExtrasEndLogMessage(private val tag: String?) : () -> String {
    override fun invoke(): String {
        return tag + " -------End of bundle extras-------"
    }
}
