/*
 * Adapts a no-argument callback into a Throwable handler that ignores the throwable.
 */
package unnamed

class ThrowableCallbackInvoker(private val callback: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = callback()
}
