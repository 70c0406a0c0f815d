package unnamed

// Calls the wrapped function and discards its result
internal class InvokeFunctionWrapper(private val function: () -> Any?) : () -> Unit {
    /**
     * Adapts a value-returning function to a Unit callback for listeners expecting no result.
     */
    override fun invoke() {
        function()
    }
}
