/*
 * Wraps a no-argument block as a function object that runs it when invoked.
 */
package unnamed

class BlockInvoker(private val block: () -> Unit): () -> Unit {
    override fun invoke() = block()
}
