/*
 * A callable object that calls owner.collectTo with a null argument and returns its result.
 */
package unnamed

internal class CollectToContinuation(private val owner: CallbackChannelFlow<*>) {
    suspend operator fun invoke() = owner.collectTo(null)
}
