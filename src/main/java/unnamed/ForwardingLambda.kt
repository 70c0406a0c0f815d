/*
 * Wraps a one-argument function; invoking the wrapper passes the argument straight through
 * forward.
 */
package unnamed

internal class ForwardingLambda<T>(
    private val function: Function1<T, Unit>
) : Function1<T, Unit> {

    fun forward(it: T) {
        function.invoke(it)
    }

    override fun invoke(it: T) {
        forward(it)
    }
}
