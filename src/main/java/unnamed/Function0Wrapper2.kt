/*
 * Wraps a value-returning block as a Unit function, discarding its result.
 */
package unnamed

class Function0Wrapper2(
    val block: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        block()
    }
}
