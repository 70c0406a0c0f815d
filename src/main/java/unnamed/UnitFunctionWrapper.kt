/*
 * Adapts any no-argument function to return Unit, discarding its result.
 */
package unnamed

class UnitFunctionWrapper<T>(private val function: () -> T) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
