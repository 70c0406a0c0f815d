/*
 * Each run reads the holder's current callback and calls it with null.
 */
package unnamed

class InvokeDelegateLambda(private val holder: CallbackHolder) : () -> Unit {
    override operator fun invoke() {
        holder.callback.invoke((null))
    }
}
