/*
 * Supplies a fixed log line, built only when invoked.
 */
package unnamed

class InstanceLimitLogMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached."
    }
}
