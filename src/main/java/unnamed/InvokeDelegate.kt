/*
 * Function object that runs the wrapped block each time it is invoked.
 */
package unnamed

class InvokeDelegate(private val block: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        block()
    }
}
