/*
 * Supplies a no-argument action whose invocation does nothing at all.
 */
package unnamed

object NoOpAction2 : () -> Unit {

    override fun invoke() {
    }
}
