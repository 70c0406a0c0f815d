/*
 * Builds a bundle-extras start marker by appending a fixed label to the given text.
 */
package unnamed

class BundleExtrasHeaderLambda(
    val text: String
) : () -> String {
    override fun invoke(): String {
        return "$text ------Start of bundle extras------"
    }
}
