/*
 * Wraps a no-argument lambda so that calling invoke runs it once.
 */
package unnamed

class ActionRunner(val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
