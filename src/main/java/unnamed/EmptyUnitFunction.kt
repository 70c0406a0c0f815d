/*
 * A no-argument function that does nothing, shared as a single instance.
 */
package unnamed

internal class EmptyUnitFunction : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = EmptyUnitFunction()
    }
}
