/*
 * Adapts a () -> Unit lambda into a Function0<Unit> that calls it.
 */
package unnamed

class Function0Wrapper(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
