/*
 * Runs the wrapped no-argument function and discards its return value as Unit.
 */
package unnamed

class FunctionWrapperInvoker(private val function: Function0<*>) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
