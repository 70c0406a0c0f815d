/*
 * Adapts a captured no-argument function into a callable that just invokes it.
 */
package unnamed

class ReconnectingDisconnectRunnable(private val function: () -> Unit) : () -> Unit {
    override fun invoke(): Unit = function()
}
