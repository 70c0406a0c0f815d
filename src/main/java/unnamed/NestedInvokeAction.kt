/*
 * Wraps a value-returning function as a Unit action and discards its result.
 */
package unnamed

class NestedInvokeAction(private val function: () -> Any?) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
