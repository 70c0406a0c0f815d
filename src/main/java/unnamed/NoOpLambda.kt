/*
 * Shared singleton function that takes no arguments and does nothing.
 */
package unnamed

internal object NoOpLambda : () -> Unit {

    override fun invoke() { }
}
