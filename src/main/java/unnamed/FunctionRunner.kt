/*
 * Runs the wrapped function and discards its result, giving a Unit-returning callback.
 */
package unnamed

internal class FunctionRunner(private val function: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        function()
    }

}
