/*
 * Supplies the fixed log prefix for the main thread check.
 */
package unnamed

internal object MainThreadCheckMessage : Function0<String> {
    override fun invoke() = "Core_Utils isMainThread() : "
}
