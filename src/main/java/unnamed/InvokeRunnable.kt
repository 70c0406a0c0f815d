/*
 * Adapts a Kotlin function to Runnable, so run simply calls it.
 */
package unnamed

internal class InvokeRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
