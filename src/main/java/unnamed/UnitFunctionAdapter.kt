/*
 * Wraps a no-argument Unit function and forwards each invoke call to it unchanged.
 */
package unnamed

class UnitFunctionAdapter(private val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        function.invoke()
    }
}
