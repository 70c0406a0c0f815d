/*
 * Wraps a no-argument function; invoking the wrapper calls it once.
 */
package unnamed

internal class FunctionWrapperLambda(
    private val function: () -> Unit,
): () -> Unit {

    override fun invoke(): Unit = function()

}
