/*
 * Supplies a fixed log prefix for jsonToBundle messages, with no state.
 */
package unnamed

internal object JsonToBundleLogMessage : () -> String {
    override fun invoke(): String {
        return "Core_Utils jsonToBundle() : "
    }
}
